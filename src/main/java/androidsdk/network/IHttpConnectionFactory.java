package androidsdk.network;

import java.io.IOException;

import org.apache.http.HttpHost;

/**
 * This interface defines the public methods of a connection factory instantiating Http connections.
 *
 */
public interface IHttpConnectionFactory extends IConnectionFactory{

    /**
     * Create a connection for the provided parameters.
     * @param pURL a URL.
     * @param pPost true, if POST has to be used.
     * @return an optionaly connected http connection.
     * @throws IOException if connection fail.
     * @throws SecurityException if the connection is not permitted.
     */
     ICommonHttpConnection createConnection(String pURL, boolean pPost) throws IOException, SecurityException;

    /**
     * Set timeout for connections.
     * @param pTimeOut a timeout value in ms.
     */
    void setTimeOut(int pTimeOut);

    /**
     * Set proxy host for http connection.
     * @param pProxyHost a proxy host.
     */
     void setProxy(HttpHost pProxyHost);

}
