package dataInput_0419_02;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The DataInput_0419_02Remote class is a remote interface to the MATLAB
 * component dataInput_0419_02.
 */
public interface DataInput_0419_02Remote extends Poolable
{
    /**
     * Provides access to the MATLAB function dataInput_0419_02.
     * 
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the MATLAB function.
     *
     * @return Array of length nargout containing the function outputs.
     * 
     * @exception RemoteException An error has occurred during the function call.
     */
    public Object[] dataInput_0419_02(int nargout, Object... rhs) throws RemoteException;
    
    /**
     * Frees native resources associated with this remote object
     */
    public void dispose() throws RemoteException;
}
