// Stands in for the MVP framework's repository manager interface
// (com.jess.arms.integration.IRepositoryManager).
package com.jess.arms.integration;

public interface IRepositoryManager {

    /**
     * Returns the Retrofit implementation of the given service interface.
     */
    <T> T obtainRetrofitService(Class<T> service);
}
