package dataInput_0419_02;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The DataInput_0419_02 class provides a Java interface to the MATLAB
 * component dataInput_0419_02.
 */
public class DataInput_0419_02 extends MWComponentInstance<DataInput_0419_02> implements Serializable
{
    /**
     * Populated with all Disposables of class DataInput_0419_02 so we can clean
     * up if dispose() is not called.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();
    
    /**
     * The MWFunctionSignature for the exported function dataInput_0419_02.
     */
    private static final MWFunctionSignature sDataInput_0419_02Signature = new MWFunctionSignature(1, false, "dataInput_0419_02", 2, false);
    
    /**
     * Internal constructor. Instantiates a MATLAB component with the requested factory.
     */
    private DataInput_0419_02(MWMCR mcr) throws MWException
    {
        super(mcr);
        
        // track this instance
        synchronized(DataInput_0419_02.class) {
            // Registered under the class lock, the same lock dispose and disposeAllInstances use,
            // so the shared set is never touched concurrently.
            sInstances.add(this);
        }
    }
    
    /**
     * Helper method for constructors taking in a String as the path to the CTF archive. This converts the String
     * into the MWComponentOptions that contains MWCtfExtractLocation as the extract location and
     * MWCtfDirectorySource as the source of the CTF archive.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same path serves both as the place the archive is read from and the place it is
        // extracted to.
        return new MWComponentOptions(new MWCtfExtractLocation(path), new MWCtfDirectorySource(path));
    }
    
    /**
     * Constructs a new instance of the DataInput_0419_02 component. This component will be initialized using
     * the default component options.
     * 
     * @exception MWException An error has occurred during the function call.
     */
    public DataInput_0419_02() throws MWException{
        // Every constructor obtains a fresh MCR from the factory rather than sharing one.
        this(DataInput_0419_02MCRFactory.newInstance());
    }
    
    /**
     * Constructs a new instance of the DataInput_0419_02 component, using the CTF archive at the given path.
     * 
     * @param path The path to the CTF archive for this component.
     *  
     * @exception MWException An error has occurred during the function call.
     */
    public DataInput_0419_02(String path) throws MWException
    {
        this(DataInput_0419_02MCRFactory.newInstance(getPathToComponentOptions(path)));
    }
    
    /**
     * Constructs a new instance of the DataInput_0419_02 component using the given options.
     * 
     * @param options An MWComponentOptions object.
     *  
     * @exception MWException An error has occurred during the function call.
     */
    public DataInput_0419_02(MWComponentOptions options) throws MWException
    {
        this(DataInput_0419_02MCRFactory.newInstance(options));
    }
    
    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        try {
            // The finally block untracks this instance even if releasing the native resources
            // throws.
            super.dispose();
        } finally {
            synchronized(DataInput_0419_02.class) {
                sInstances.remove(this);
            }
        }
    }
    
    /**
     * Allows you to use MCR as a standalone application
     */
    public static void main(String[] args)
    {
        try {
            MWMCR mcr = DataInput_0419_02MCRFactory.newInstance();
            // Any failure, including MCR creation, is printed rather than thrown, so main does not
            // propagate it.
            mcr.runMain( sDataInput_0419_02Signature, args);
            mcr.dispose();
        } catch(Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Disposes of all instances of this class.
     */
    public static void disposeAllInstances()
    {
        synchronized(DataInput_0419_02.class) {
            // Iterates over a copy because each dispose call removes its instance from sInstances,
            // which would break iteration over the set itself; the class lock is reentrant, so the
            // nested synchronized block in dispose does not block.
            for (Disposable i : new HashSet<Disposable>(sInstances)) i.dispose();
            sInstances.clear();
        }
    }
        
    /**
     * Provides access to the MATLAB function dataInput_0419_02.
     * 
     * @param lhs List in which to place output.
     * 
     * @param rhs List of input arguments.
     * 
     * @exception MWException An error has occurred during the function call.
     */
    public void dataInput_0419_02(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sDataInput_0419_02Signature);
    }
    
    /**
     * Provides access to the MATLAB function dataInput_0419_02.
     * 
     * @param lhs - the 'output' arguments
     * 
     * @param rhs - the 'input' arguments
     * 
     * @exception MWException An error has occurred during the function call.
     */
    public void dataInput_0419_02(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList views the arrays rather than copying them, so outputs set in the list by
        // position land in the caller's lhs array.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sDataInput_0419_02Signature);
    }
    
    /**
     * Provides access to the MATLAB function dataInput_0419_02.
     * 
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the MATLAB function.
     *
     * @return Array of length nargout containing the function outputs.
     * 
     * @exception MWException An error has occurred during the function call.
     */
    public Object[] dataInput_0419_02(int nargout, Object... rhs) throws MWException
    {
        // A nargout of zero yields an empty result; a negative value throws
        // NegativeArraySizeException before anything is invoked.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sDataInput_0419_02Signature),
                    sDataInput_0419_02Signature);
        return lhs;
    }
}
