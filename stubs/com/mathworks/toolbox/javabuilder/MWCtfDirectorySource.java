// Stand-in for the MATLAB Runtime (javabuilder).
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.IOException;
import java.net.URL;

public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fPath;

    public MWCtfDirectorySource(String path)
    {
        fPath = path;
    }

    public URL find(String file) throws IOException
    {
        File f = new File(fPath, file);
        return f.isFile() ? f.toURI().toURL() : null;
    }
}
