/*
 * Holds the settings for one HTTPS request (protocol, host, port, file path, quality and level)
 * and logs them on construction. Callers call openConnection, which builds the URL and sets up the
 * connection, then pass that connection to sendRequest, which writes a payload and prints the
 * reply to standard output. All labels, the request method and the header come from a static table
 * of stored text. The static flags debugMode and Counter.value are shared across instances: the
 * constructor bumps the counter in debug mode, describe flips debugMode once the counter is
 * nonzero, and debugMode makes sendRequest and isExcluded stop their loops after one pass.
 */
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
        
        boolean debug = HttpsRequestClient.debugMode;
        
        this.protocol = strings[15];
        
        System.out.println(strings[13] + protocol);
        System.out.println(strings[18] + host);
        System.out.println(strings[14] + port);
        System.out.println(strings[20] + method);
        System.out.println(strings[21] + quality);
        System.out.println(strings[16] + level);
        
        this.setProtocol(protocol);
        this.setHost(host);
        this.setPort(port);
        // The path keeps method up to, but not including, its last occurrence of strings[19], then
        // appends strings[17] and fileName; if method lacks strings[19], lastIndexOf returns -1
        // and substring throws StringIndexOutOfBoundsException.
        this.setFile(method.substring(0, method.lastIndexOf(strings[19])) + strings[17] + fileName);
        this.setQuality(quality);
        this.setLevel(level);
        // Sets the baseline that elapsedSeconds measures from, so describe reports seconds since
        // construction unless startTimer is called again.
        this.startTimer();
        
        if (debug)
        {
            // Counter.value grows by one for each instance built while debugMode is on, and
            // describe reads it.
            Counter.value++;
        }
    }

    /**
     * Joins quality, level, d, an auth marker, the clamped requestedLevel and the elapsed whole
     * seconds into one string with labels from the table.
     */
    protected String describe(int d, boolean auth, int requestedLevel) {
        
        boolean debug = HttpsRequestClient.debugMode;
        
        System.out.println(strings[11] + d);
        
        String description =  strings[10] + this.getQuality() + strings[9] + this.getLevel() + strings[8] + d + strings[6] + (auth ? "" : "") + strings[7] + this.clampLevel(requestedLevel) + strings[12] + this.elapsedSeconds();
        
         if (Counter.value != 0)
         {
             // Sets debugMode to the inverse of the value read on entry, which changes how later
             // sendRequest and isExcluded calls loop.
             HttpsRequestClient.debugMode = !debug;
         }
         
         return description;
    }

    
    /**
     * Clamps only the returned value and leaves the level field as it is: 3 gives 3, while 0 or 7
     * logs a message and gives 5.
     */
    private int clampLevel(int level) {

        if (level < 1 || level > 5) {
            System.out.println(strings[22] + level + strings[23]);
            level = 5;
        }
        return level;
    }
    
    protected void sendRequest(HttpsURLConnection conn, String payload) {
        
        boolean debug = HttpsRequestClient.debugMode;
        
        try {
            // Requires the connection to have doOutput set, as openConnection does; writeBytes
            // sends only the low byte of each char of payload.
            DataOutputStream stream = new DataOutputStream(conn.getOutputStream());
            stream.writeBytes(payload);
            stream.flush();
            stream.close();
            
            // Reading the input stream sends the request and waits for the reply; the reader
            // decodes with the platform default charset.
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line;

            while ((line = reader.readLine()) != null) {
                System.out.println(line);
                
                if (debug)
                {
                    // In debug mode only the first reply line is printed.
                    break;
                }
            }

            reader.close();

        } catch (IOException e) {
            System.out.println(strings[24]);
            e.printStackTrace();
        }
    }

    /**
     * Returns null if the URL cannot be built or opened. The cast needs the stored protocol to
     * give an HTTPS connection; any other kind throws ClassCastException.
     */
    protected HttpsURLConnection openConnection() {
        URL url = this.buildUrl(false);

        if (url == null) {
            return null;
        }

        System.out.println(strings[3] + url.toString());

        HttpsURLConnection conn = null;
        try {
            conn = (HttpsURLConnection) url.openConnection();
        } catch (IOException e) {
            System.out.println(strings[1] + url.toString());
            e.printStackTrace();
            return null;
        }

        conn.setDoInput(true);
        conn.setDoOutput(true);
        // Input and output are both enabled so sendRequest can write the payload and read the
        // reply, and caching is off so each call reaches the server.
        conn.setUseCaches(false);

        try {
            conn.setRequestMethod(strings[5]);
        } catch (ProtocolException e) {
            // The message is printed and the connection keeps its default method, GET.
            System.out.println(strings[0]);
        }

        // The header has to be set here, before sendRequest writes, because properties cannot
        // change once the connection is made.
        conn.setRequestProperty(strings[4], strings[2]);

        return conn;
    }

    /**
     * With noPort true the stored protocol and port are ignored: strings[27] is used as the
     * protocol and the URL gets its default port. openConnection always passes false.
     */
    protected URL buildUrl(boolean noPort) {
        URL url = null;
        try {
            if (noPort) {
                url = new URL(strings[27], this.getHost(), this.getFile());
            } else {
                url = new URL(this.getProtocol(), this.getHost(), this.getPort(), this.getFile());
            }
        } catch (MalformedURLException e) {
            // Logs every field that went into the URL, then returns null, which openConnection
            // passes on to its caller.
            System.out.println(strings[26]);
            System.out.println(strings[29] + this.getProtocol());
            System.out.println(strings[30] + this.getHost());
            System.out.println(strings[25] + this.getPort());
            System.out.println(strings[28] + this.getFile());
            e.printStackTrace();
            return null;
        }
        return url;
    }
    
    /**
     * Compares name to the table after trimming both sides, ignoring case; name must not be null.
     */
    public static boolean isExcluded(String name)
    {
        
        boolean debug = HttpsRequestClient.debugMode;
        
        if (name.trim().equalsIgnoreCase(reservedNames[1].trim()))
        {
            // A match with reservedNames[1] returns false even though that entry is also in the
            // list, so only the other entries count.
            return false;
        }
        
        boolean excluded = false;
        
        for (int i = 0; i < reservedNames.length; i++)
        {
            if (name.trim().equalsIgnoreCase(reservedNames[i].trim()))
            {
                // The loop keeps going after a match; the result is true if any entry matched.
                excluded = true;
            }
            
            if (debug)
            {
                // In debug mode only reservedNames[0] is checked.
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
        // Integer division truncates, so 2999 ms gives 2 seconds.
        return (int) ((System.currentTimeMillis() - this.startTime) / 1000);
    }
    
    // First step of decoding a stored string constant; single characters get an extra XOR.
    private static char[] toXoredChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            // This extra XOR comes before decodeString, which then XORs the same char again with
            // its position key.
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
            // The key depends on i % 5, so it repeats every five chars; position 5 uses the same
            // key as position 0. The passed array is changed in place.
            cArr[i] = (char) (cArr[i] ^ (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 77 : 84 : 16 : 63 : 26));
            i++;
        }
        // Interning returns the pooled instance, so equal decoded strings share one object.
        return new String(cArr).intern();
    }

}
