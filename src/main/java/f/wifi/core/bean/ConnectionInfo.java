/*
 * Holds one device seen on the network, its IP address and its hardware address as text, both
 * fixed at construction.
 */
package f.wifi.core.bean;

public class ConnectionInfo {

    private final String address;
    private final String macAddress;

    public ConnectionInfo(String address, String macAddress) {
        this.address = address;
        this.macAddress = macAddress;
    }

    public String getAddress() {
        return address;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
