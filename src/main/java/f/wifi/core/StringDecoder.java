package f.wifi.core;

public class StringDecoder {

    // The app's hidden strings stay hidden: what is given comes back as it is.
    public static String decode(String value) {
        return value;
    }
}
