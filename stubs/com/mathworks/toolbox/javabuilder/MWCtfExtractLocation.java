// Stand-in for the MATLAB Runtime (javabuilder).
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class MWCtfExtractLocation
{
    /** A new temporary folder for each component instance. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /** Copies the archive into this location as file; returns the folder. */
    public File extract(URL archive, String file) throws IOException
    {
        File dir = fPath == null ? Files.createTempDirectory("mcr").toFile()
                                 : Files.createDirectories(new File(fPath).toPath()).toFile();
        File target = new File(dir, file);
        if (fPath == null) {
            dir.deleteOnExit();
            target.deleteOnExit();
        }
        if (!target.toURI().toString().equals(archive.toString())) {
            try (InputStream in = archive.openStream()) {
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return dir;
    }
}
