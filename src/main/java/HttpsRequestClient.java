import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class HttpsRequestClient
{

	public static boolean enabled = false;
	
	
	
	
    private String protocol;
    private String host;
    private int port;
    private String file;
    private int quality;
    private int level;
    private long startTime;
    public static boolean debugMode = false;

    private static final String[] strings = new String[] { 
        decodeString(toXoredChars("")), 
        decodeString(toXoredChars("")), 
        decodeString(toXoredChars("")), 
        decodeString(toXoredChars("")), 
        decodeString(toXoredChars("")), 
        decodeString(toXoredChars("")), 
        decodeString(toXoredChars("")), 
        decodeString(toXoredChars("")), 
        decodeString(toXoredChars("")), 
        decodeString(toXoredChars("")), 
        decodeString(toXoredChars("")), 
        decodeString(toXoredChars("")), 
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
    };
    
    public static final String[] reservedNames = new String[] {
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars("")),
        decodeString(toXoredChars(""))
    };
    
    public HttpsRequestClient(
        String protocol,
        String host,
        int port,
        String method,
        int quality,
        int level,
        String fileName) {
        
        boolean dubug = HttpsRequestClient.debugMode;
        
        this.protocol = strings[15];
        
        System.out.println(new StringBuffer().append(strings[13]).append(protocol).toString());
        System.out.println(new StringBuffer().append(strings[18]).append(host).toString());
        System.out.println(new StringBuffer().append(strings[14]).append(port).toString());
        System.out.println(new StringBuffer().append(strings[20]).append(method).toString());
        System.out.println(new StringBuffer().append(strings[21]).append(quality).toString());
        System.out.println(new StringBuffer().append(strings[16]).append(level).toString());
        
        this.setProtocol(protocol);
        this.setHost(host);
        this.setPort(port);
        this.setFile(new StringBuffer().append(method.substring(0, method.lastIndexOf(strings[19]))).append(strings[17]).append(fileName).toString());
        this.setQuality(quality);
        this.setLevel(level);
        this.startTimer();
        
        if (dubug)
        {
            Counter.value = ++Counter.value;
        }
    }

    protected String describe(int d, boolean auth, int levelD) {
        
        boolean debug = HttpsRequestClient.debugMode;
        
        System.out.println(new StringBuffer().append(strings[11]).append(d).toString());
        
        String si =  new StringBuffer().append(strings[10]).append(this.getQuality()).append(strings[9]).append(this.getLevel()).append(strings[8]).append(d).append(strings[6]).append(auth ? "" : "").append(strings[7]).append(this.clampLevel(levelD)).append(strings[12]).append(this.elapsedSeconds()).toString();
        
         if (Counter.value != 0)
         {
             HttpsRequestClient.debugMode = !debug;
         }
         
         return si;
    }

    
    private int clampLevel(int levelD) {
        
        int quality = levelD;

        if (quality < 1 || quality > 5) {
            System.out.println(new StringBuffer().append(strings[22]).append(quality).append(strings[23]).toString());
            quality = 5;
        }
        return quality;
    }
    
    protected void sendRequest(HttpsURLConnection conn, String payload) {
        
        boolean debug = HttpsRequestClient.debugMode;
        
        try {
            DataOutputStream stream = new DataOutputStream(conn.getOutputStream());
            stream.writeBytes(payload);
            stream.flush();
            stream.close();
            
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line;

            while ((line = reader.readLine()) != null) {
                System.out.println(line);
                
                if (debug)
                {
                    break;
                }
            }

            reader.close();

        } catch (IOException e) {
            System.out.println(strings[24]);
            e.printStackTrace();
        }
    }

    protected HttpsURLConnection openConnection() {
        URL url = this.buildUrl(false);

        if (url == null) {
            return null;
        }

        System.out.println(new StringBuffer().append(strings[3]).append(url.toString()).toString());

        HttpsURLConnection conn = null;
        try {
            conn = (HttpsURLConnection) url.openConnection();
        } catch (IOException e) {
            System.out.println(new StringBuffer().append(strings[1]).append(url.toString()).toString());
            e.printStackTrace();
            return null;
        }

        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);

        try {
            conn.setRequestMethod(strings[5]);
        } catch (ProtocolException e) {
            System.out.println(strings[0]);
        }

        conn.setRequestProperty(strings[4], strings[2]);

        return conn;
    }

    protected URL buildUrl(boolean noPort) {
        URL url = null;
        try {
            if (noPort) {
                url = new URL(strings[27], this.getHost(), this.getFile());
            } else {
                url = new URL(this.getProtocol(), this.getHost(), this.getPort(), this.getFile());
            }
        } catch (MalformedURLException e) {
            System.out.println(strings[26]);
            System.out.println(new StringBuffer().append(strings[29]).append(this.getProtocol()).toString());
            System.out.println(new StringBuffer().append(strings[30]).append(this.getHost()).toString());
            System.out.println(new StringBuffer().append(strings[25]).append(this.getPort()).toString());
            System.out.println(new StringBuffer().append(strings[28]).append(this.getFile()).toString());
            e.printStackTrace();
            return null;
        }
        return url;
    }
    
    public static boolean isExcluded(String expected)
    {
        
        boolean dubug = HttpsRequestClient.debugMode;
        
        if (expected.trim().equalsIgnoreCase(reservedNames[1].trim()))
        {
            return false;
        }
        
        boolean excluded = false;
        
        for (int i = 0; i < reservedNames.length; i++)
        {
            if (expected.trim().equalsIgnoreCase(reservedNames[i].trim()))
            {
                excluded = true;
            }
            
            if (dubug)
            {
                break;
            }
        }
        
        return excluded;
    }

    /**
     * @return Returns the protocol.
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * @param protocol The protocol to set.
     */
    private void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * @return Returns the host.
     */
    public String getHost() {
        return host;
    }

    /**
     * @param host The host to set.
     */
    private void setHost(String host) {
        this.host = host;
    }

    /**
     * @return Returns the port.
     */
    public int getPort() {
        return port;
    }

    /**
     * @param port The port to set.
     */
    private void setPort(int port) {
        this.port = port;
    }

    /**
     * @return Returns the file.
     */
    public String getFile() {
        return file;
    }

    /**
     * @param file The file to set.
     */
    private void setFile(String file) {
        this.file = file;
    }

    /**
     * @return Returns the quality.
     */
    public int getQuality() {
        return quality;
    }

    /**
     * @param quality The quality to set.
     */
    private void setQuality(int quality) {
        this.quality = quality;
    }

    /**
     * @return Returns the level.
     */
    public int getLevel() {
        return level;
    }

    /**
     * @param level The level to set.
     */
    private void setLevel(int level) {
        this.level = level;
    }

    /**
     * Start timer.
     */
    public void startTimer() {
        this.startTime = System.currentTimeMillis();
    }

    /** 
     * Get elapsed time.
     * 
     * @return The seconds elapsed since the last call to startTimer() or from class instantiation.
     */
    private int elapsedSeconds() {
        return (int) ((System.currentTimeMillis() - this.startTime) / 1000);
    }
    
    // First step of decoding a stored string constant; single characters get an extra XOR.
    private static char[] toXoredChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x4d;
        }
        return chars;
    }
    
    // Reverses the XOR applied to the stored string constants.
    private static String decodeString(char[] x) {
        int i = 0;
        char[] cArr = x;
        int length = cArr.length;
        while (i < length) {
            cArr[i] = (char) (cArr[i] ^ (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 77 : 84 : 16 : 63 : 26));
            i++;
        }
        return new String(cArr).intern();
    }

}
