package f.wifi.core.network;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import f.wifi.core.bean.ConnectionInfo;

import static org.junit.Assert.assertEquals;

public class WifiHelperTest {

    // Reads the table at path; the list that getConnections returns at once goes into shown.
    private static List<String> read(String path, List<String> shown) throws Exception {
        System.setProperty(WifiHelper.ARP_PATH_SETTING, path);
        CompletableFuture<List<ConnectionInfo>> read = new CompletableFuture<>();
        shown.addAll(entries(WifiHelper.getInstance(null).getConnections(null, read::complete)));
        return entries(read.get(5, TimeUnit.SECONDS));
    }

    private static List<String> entries(List<ConnectionInfo> connections) {
        List<String> entries = new ArrayList<>();
        for (ConnectionInfo info : connections) {
            entries.add(info.getAddress() + " " + info.getMacAddress());
        }
        return entries;
    }

    @Test
    public void skipsIncompleteEntriesAndReadsNothingWithoutTable() throws Exception {
        List<String> table = read(getClass().getResource("/arp").getPath(), new ArrayList<>());
        // Flags 0x0 or no hardware address: skipped; a repeated address stays (the screen keeps its first).
        assertEquals(List.of("192.168.1.1 a4:91:b1:02:3c:10", "192.168.1.23 3c:22:fb:7a:19:e4",
                "192.168.1.23 3c:22:fb:7a:19:e5"), table);
        List<String> shown = new ArrayList<>();
        assertEquals(List.of(), read("/no/such/arp", shown));
        assertEquals(table, shown);
    }
}
