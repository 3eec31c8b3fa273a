package androidsdk.network;

import androidsdk.logger.LogAdapter;

import java.util.Observable;

/**
 * This interface defines the public methods of a connection factory.
 *
 */
public interface IConnectionFactory {

    /**
     * Get used Http client.
     * @return http client.
     */
    SuningHttpClient getClient();

    /**
     * Return true, if network already worked.
     * @return true, network already worked.
     */
    boolean getNetworkWorked();

    /**
     * Since initialisation, flag indicating whether network already worked in current session.
     * @return whether network already worked.
     */
    boolean getNetworkWorkedThisSession();

    /**
     * Notify network failure.
     */
    void notifyFailure();

    /**
     * Reset all network settings.
     */
    void resetNetworkSettings();

    /**
     * Set the observable to notify in case of setting changing.
     * @param pSettingObservable the observable
     */
    void setSettingObservable(Observable pSettingObservable);

    /**
     * Set log adapter to enable logging.
     * @param pLogAdapter log adapter.
     */
    void setLogAdapter(LogAdapter pLogAdapter);

    /**
     * Network is not available.
     */
    int NETWORK_NOT_AVAILABLE = 0;

    /**
     * Network is available.
     */
    int NETWORK_IS_AVAILABLE = 1;

    /**
     * Network may be available.
     */
    int NETWORK_MAY_BE_AVAILABLE = 2;

    /**
     * Return information about network avaialbility.
     * @return one of three values.
     */
    int isNetworkAvailable();

    /**
     * Register a success depending on network availability.
     * @param pSuccess true, if success. false, otherwise.
     * @return the registered success value.
     */
    boolean registerNetworkSuccess(boolean pSuccess);
}
