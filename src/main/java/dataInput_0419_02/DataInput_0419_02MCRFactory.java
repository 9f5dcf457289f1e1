package dataInput_0419_02;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;

/**
 * Provides access to MCRFactory instances only for DataInput_0419_02.
 */
public class DataInput_0419_02MCRFactory implements Serializable
{
    private static final String sComponentId
        = "dataInput_04_d21254e1-146a-4e84-b7dd-ddfdd887b759";

    /**
     * A default MWComponentOptions based on this class
     */
    private static final MWComponentOptions sDefaultComponentOptions
        = new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(DataInput_0419_02MCRFactory.class)
            );

    /**
     * Returns a new instance of an MCR created from the specified
     * MWComponentOptions. If the options have no CTF source, the default
     * CTF source of this class is used.
     * 
     * @param componentOptions A structure containing options that specify how
     * files are extracted and where the CTF archive comes from.
     * 
     * @exception MWException if anything goes wrong.
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions)
        throws MWException
    {
        // A null componentOptions throws NullPointerException here. Copying before setting the
        // source leaves the caller's options and the shared defaults unchanged.
        if (null == componentOptions.getCtfSource()) {
            // No CTF source set: use a copy of the options with the
            // default CTF source.
            componentOptions = new MWComponentOptions(componentOptions);
            // The default source loads the archive through this class's class loader.
            componentOptions.setCtfSource(
                sDefaultComponentOptions.getCtfSource()
                );
        }
        
        return MWMCR.newInstance(
            componentOptions,
            DataInput_0419_02MCRFactory.class,
            sComponentName,
            sComponentId,
            new int[]{9,10,0}
            );
    }

    /**
     * Returns a new instance of an MCR with default options.
     * 
     * @exception MWException If anything goes wrong.
     */
    public static MWMCR newInstance() throws MWException {
        // Default options already carry a CTF source, so no copy is made and they are used as is.
        return newInstance(sDefaultComponentOptions);
    }

    /**
     * Not instantiable.
     */
    private DataInput_0419_02MCRFactory() {}

    /**
     * Declared below its use, but a constant String is set before any method runs.
     */
    private static final String sComponentName = "dataInput_0419_02";
}
