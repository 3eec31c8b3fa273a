package androidsdk.persistent;

/**
 * This interface a defines methods to hold/get some stuff in memory.
 *
 */
public interface IMemoryStore<T> {
    /**
     * Put an object in memory.
     * @param pIdentifier owner identifier of the object
     * @param pData the object to hold
     */
    void holdInMemory(String pIdentifier, T pData);

    /**
     * Get an object from memory.
     * @param pImageIdentifier identifier of the requested object
     * @return the object. Return null if the requested object is not held in memory
     */
    T getFromMemory(String pImageIdentifier);
}
