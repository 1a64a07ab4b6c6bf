/*
 * Gson target for the server's /config JSON, so field names match its keys. The trace fields hold
 * URLs that ADUtils requests on load, show and click.
 */
package melrelor.speed.bean;

public class HomeConfig {
    public boolean ad_switch;
    public SdkAd sdk_ad;

    public static class SdkAd {
        public Slot slot9;
        public Slot slot16;
    }

    public static class Slot {
        /** 6 is a Huawei native ad, any other value a Tencent express ad. */
        public int sourceId;
        public String adId;
        public String traceLoad;
        public String traceShow;
        public String traceClick;
    }
}
