/*
 * Wraps the system WifiManager behind one shared instance. It can switch Wi-Fi on and off, build
 * WifiConfiguration objects for open, WEP, WPA and WPA2 networks and connect to them, read the
 * current connection, scan, and hold a Wi-Fi lock. scan fills scanResults and configuredNetworks,
 * which getScanResults, getConfiguredNetworks, buildScanResultString and enableNetwork read, so
 * scan has to run before them. Likewise createWifiLock has to run before acquireLock and keepLock,
 * because wifiLock stays null until then.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.List;

public class WiFiUtil {
    private WifiManager wifiManager;
    /**
     * The connection info is captured in the constructor and refreshed by getBssid, getIpAddress
     * and the other getters, so they report the current state.
     */
    private WifiInfo wifiInfo;
    private List<ScanResult> scanResults;
    private List<WifiConfiguration> configuredNetworks;
    private WifiManager.WifiLock wifiLock;

    private static WiFiUtil instance;


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    private WiFiUtil(Context context) {
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifiInfo = wifiManager.getConnectionInfo();

    }

    /**
     * The first call builds the instance from its context. Later calls return that instance and do
     * not use their context argument.
     */
    public static WiFiUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (WiFiUtil.class) {
                instance = new WiFiUtil(context);
            }
        }
        return instance;
    }

    /**
     * 获取保持锁
     */
    public void acquireLock() {
        // Acquires the lock without checking whether it is already held, unlike keepLock.
        wifiLock.acquire();
    }

    /**
     * 添加并连接指定配置的AP
     *
     * @param wcg 要连接的配置
     */
    public void connectConfiguration(WifiConfiguration wcg) {
        // Adds the configuration and enables it with the second argument true, which disables the
        // other configured networks. The new id and the enable result are only logged and nothing
        // is returned.
        int netId = wifiManager.addNetwork(wcg);
        boolean enabled = wifiManager.enableNetwork(netId, true);
        Log.e("a--", netId + "");
        Log.e("b--", enabled + "");
    }
    /**
     * 提供一个外部接口，传入要连接的无线网
     */
    public int connectWifi(String SSID, String password, Data type, boolean hidden) {
        // Returns the network id from addNetwork, or -1 when adding fails, in which case
        // enableNetwork is skipped. Example: if addNetwork returns 7, network 7 is enabled with
        // the others disabled, and 7 is returned.
        WifiConfiguration wifiConfiguration = createConfiguration(SSID, password, type, hidden);
        int makeId = wifiManager.addNetwork(wifiConfiguration);
        //将网络id保存到配置wifiConfiguration中
        wifiConfiguration.networkId = makeId;
        if (makeId == -1) {
            return -1;
        }
        //使用enableNetwork方法，第二个参数表示禁用其他网络
        wifiManager.enableNetwork(makeId, true);
        return makeId;
    }

    /**
     * 配置WifiConfiguration
     */
    private WifiConfiguration createConfiguration(String SSID, String password, Data type, boolean hiddenSSID) {
        // The allowed-* sets are cleared, the SSID is wrapped in double quotes, and then one
        // branch fills in the security settings. If type matches no branch, the result carries
        // only the quoted SSID.
        Log.e("hiddenSSID-->", hiddenSSID + "");
        //初始化配置WifiConfiguration
        WifiConfiguration configuration = new WifiConfiguration();
        //清空原有配置
        configuration.allowedAuthAlgorithms.clear();
        configuration.allowedGroupCiphers.clear();
        configuration.allowedKeyManagement.clear();
        configuration.allowedPairwiseCiphers.clear();
        configuration.allowedProtocols.clear();

        //SSID需要用双引号括起来
        configuration.SSID = "\"" + SSID + "\"";

        // Open network: empty WEP key slot and key management NONE. password is ignored, and
        // hiddenSSID is applied only in the WEP, WPA and WPA2 branches.
        if (type == Data.WIFI_CIPHER_NOPASS) {
            //密码为空
            configuration.wepKeys[0] = "";
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            configuration.wepTxKeyIndex = 0;
        } else if (type == Data.WIFI_CIPHER_WEP) {
            configuration.hiddenSSID = hiddenSSID;
            //设置密码
            configuration.wepKeys[0] = "\"" + password + "\"";
            //加密方式
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            configuration.wepTxKeyIndex = 0;
        } else if (type == Data.WIFI_CIPHER_WPA) {
            // WPA: the passphrase is quoted as a pre-shared key, with TKIP as the only group and
            // pairwise cipher and the WPA protocol set.
            configuration.preSharedKey = "\"" + password + "\"";
            configuration.hiddenSSID = hiddenSSID;
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            configuration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
            configuration.status = WifiConfiguration.Status.ENABLED;
        } else if (type == Data.WIFI_CIPHER_WPA2) {//WPA2加密
            // WPA2: same as WPA, but CCMP is added next to TKIP for both the group and the
            // pairwise ciphers, and no protocol bit is set.
            configuration.preSharedKey = "\"" + password + "\"";
            configuration.hiddenSSID = hiddenSSID;
            configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
            configuration.status = WifiConfiguration.Status.ENABLED;
        }
        return configuration;
    }

    public int getWifiState() {
        return wifiManager.getWifiState();
    }

    public void closeWifi() {
        if (wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
        }
    }

    /**
     * 连接配置列表中指定序号的网络
     *
     * @param netId 配置列表中的序号
     */
    public void enableNetwork(int netId) {
        // netId here is a position in configuredNetworks from the last scan, not a system network
        // id. A position past the end returns without doing anything. Otherwise the entry's real
        // networkId is enabled with the other networks disabled.
        if (netId >= configuredNetworks.size()) return;
        WifiConfiguration wifiConfiguration = configuredNetworks.get(netId);
        wifiManager.enableNetwork(wifiConfiguration.networkId, true);
    }

    /**
     * 创建一个WIFILock
     */
    public void createWifiLock(String lockName) {
        wifiLock = wifiManager.createWifiLock(lockName);
    }

    /**
     * 断开指定配置好的网络
     *
     * @param netId 网络ID
     */
    public void disconnectNetwork(int netId) {
        // Unlike enableNetwork, netId here is a system network id. That network is disabled and
        // the current connection is dropped.
        wifiManager.disableNetwork(netId);
        wifiManager.disconnect();
    }

    /**
     * 得到接入点的BSSID
     */
    public String getBssid() {
        wifiInfo = wifiManager.getConnectionInfo();
        // Each getter re-reads the connection info first. A null info yields the text "NULL" here,
        // and 0 in the numeric getters.
        return (wifiInfo == null) ? "NULL" : wifiInfo.getBSSID();
    }

    /**
     * 得到配置好的网络连接
     */
    public List<WifiConfiguration> getConfiguredNetworks() {
        return configuredNetworks;
    }

    /**
     * 得到IP地址
     */
    public int getIpAddress() {
        wifiInfo = wifiManager.getConnectionInfo();
        return (wifiInfo == null) ? 0 : wifiInfo.getIpAddress();
    }

    /**
     * 得到接入点的物理地址
     */
    public String getMacAddress() {
        wifiInfo = wifiManager.getConnectionInfo();
        return (wifiInfo == null) ? "NULL" : wifiInfo.getMacAddress();
    }

    /**
     * 得到连接的ID
     */
    public int getNetworkId() {
        wifiInfo = wifiManager.getConnectionInfo();
        return (wifiInfo == null) ? 0 : wifiInfo.getNetworkId();
    }

    /**
     * 得到WifiInfo的所有信息包
     */
    public String getConnectionInfoString() {
        wifiInfo = wifiManager.getConnectionInfo();
        return (wifiInfo == null) ? "NULL" : wifiInfo.toString();
    }

    /**
     * 得到扫描结果
     */
    public List<ScanResult> getScanResults() {
        return scanResults;
    }

    /**
     * 得到周围wifi热点简易信息
     */
    public StringBuilder buildScanResultString() {
        StringBuilder builder = new StringBuilder();
        // Entries are numbered from 1, so the first scan result is prefixed "Index_1:", followed
        // by the ScanResult's own text.
        for (int i = 0; i < scanResults.size(); i++) {
            builder.append("Index_" + new Integer(i + 1).toString() + ":");
            //将 ScanResult 信息转换成一个字符串包
            //包括：BSSID 、SSID 、capabilities、frequency、level
            builder.append(scanResults.get(i).toString());
            builder.append("/n");
        }
        return builder;
    }

    /**
     * 打开wifi功能
     */
    public void openWifi() {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    /**
     * 保持锁激活
     */
    public void keepLock() {
        // acquire is called only when the lock is not already held. A held lock is left as it
        // is.
        if (!wifiLock.isHeld()) {
            wifiLock.acquire();
        }
    }

    /**
     * Encryption types for createConfiguration, which compares the constants themselves. The
     * numbers 0 to 3 are only exposed through getValue.
     */
    public enum Data {
        WIFI_CIPHER_NOPASS(0x00),
        WIFI_CIPHER_WEP(0x01),
        WIFI_CIPHER_WPA(0x02),
        WIFI_CIPHER_WPA2(0x03),;


        private final int value;

        private Data(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 进行一次新的扫描
     */
    public void scan() {
        // startScan only requests a scan, so the lists read right after it are whatever
        // WifiManager holds at that moment, which can predate this request.
        wifiManager.startScan();
        scanResults = wifiManager.getScanResults();
        configuredNetworks = wifiManager.getConfiguredNetworks();
    }
}
