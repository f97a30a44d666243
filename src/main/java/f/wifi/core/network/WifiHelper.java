package f.wifi.core.network;

import android.content.Context;

import f.wifi.core.bean.ConnectionInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WifiHelper {

    // The device's ARP table; the setting points a test or a run at a table of its own.
    public static final String ARP_PATH_SETTING = "wifi.arp.path";
    private static final String INCOMPLETE_FLAGS = "0x0";
    private static final String NO_MAC = "00:00:00:00:00:00";
    private static final WifiHelper INSTANCE = new WifiHelper();

    private volatile List<ConnectionInfo> connections = new ArrayList<>();
    private volatile Callback callback;

    public interface Callback {
        void onResult(List<ConnectionInfo> connections);
    }

    public static WifiHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    // Returns the list read last and reads the table anew in the background.
    public List<ConnectionInfo> getConnections(Context context, Callback result) {
        List<ConnectionInfo> last = connections;
        new Thread(() -> {
            List<ConnectionInfo> read = readArpTable(System.getProperty(ARP_PATH_SETTING, "/proc/net/arp"));
            connections = read;
            result.onResult(read);
            Callback kept = callback;
            if (kept != null) {
                kept.onResult(read);
            }
        }).start();
        return last;
    }

    // Columns: IP address, HW type, flags, HW address, mask, device; the first line is the header.
    private static List<ConnectionInfo> readArpTable(String path) {
        List<ConnectionInfo> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                String[] columns = line.trim().split("\\s+");
                if (columns.length >= 4 && !columns[2].equals(INCOMPLETE_FLAGS) && !columns[3].equals(NO_MAC)) {
                    list.add(new ConnectionInfo(columns[0], columns[3]));
                }
            }
        } catch (IOException e) {
            return new ArrayList<>();
        }
        return list;
    }
}
