package com.galtador.tpcsdk.model;

/**
 * This interface represents the model of a result.
 * It contains the generalized methods for result data handling.
 *
 * @param <T> : Template Declaration of result model class.
 */
public interface TPCResult<T> {

    /**
     * Gets the result data after successful execution.
     *
     * @return The result data.
     */
    public Object getResult();
}
