// Stand-in for the MATLAB Runtime (javabuilder): runs the MATLAB code in GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.stream.Collectors;

/**
 * Unlike the MATLAB Runtime, which runs the component's compiled code itself, this stub starts
 * octave-cli in the extract folder for every call.
 */
public class MWMCR
{
    private static final String OUTPUTS = "--- outputs ---";

    /** Octave 7 prints this at every exit. */
    private static final String EXIT_NOISE = "error: ignoring const execution_exception& while preparing to exit";

    private File fDir;

    private MWMCR(File dir)
    {
        fDir = dir;
    }

    public static MWMCR newInstance(MWComponentOptions options, Class<?> c, String name, String id, int[] version)
        throws MWException
    {
        String file = name + ".m";
        try {
            URL archive = options.getCtfSource().find(file);
            if (archive == null) {
                throw new MWException("The component's archive " + file + " was not found");
            }
            return new MWMCR(options.getExtractLocation().extract(archive, file));
        } catch (IOException e) {
            throw new MWException(e.toString());
        }
    }

    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /** Sets lhs to the outputs: String for char, double[][] for numbers. */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        String out = run(String.format("o = cell(1, %d);\n[o{:}] = %s;\ndisp('%s')\nfor i = 1:%1$d\n"
            + "  printf('%%d %%d %%d\\n', ischar(o{i}), size(o{i}));\n  printf('%%.17g\\n', double(o{i}));\nend\n",
            lhs.size(), call(signature, rhs), OUTPUTS));
        Scanner in = new Scanner(out.substring(out.indexOf(OUTPUTS) + OUTPUTS.length()));
        for (int i = 0; i < lhs.size(); i++) {
            boolean chars = in.nextInt() == 1;
            int rows = in.nextInt(), columns = in.nextInt();
            double[][] value = new double[rows][columns];
            byte[] bytes = new byte[rows * columns];
            for (int k = 0; k < bytes.length; k++) {
                value[k % rows][k / rows] = Double.parseDouble(in.next().replace("Inf", "Infinity"));
                bytes[k] = (byte) value[k % rows][k / rows];
            }
            lhs.set(i, chars ? new String(bytes, StandardCharsets.UTF_8) : value);
        }
    }

    /** Runs the function on text arguments and prints what Octave shows. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        System.out.print(run(call(signature, Arrays.asList(args)) + "\n"));
    }

    public void dispose()
    {
        fDir = null;
    }

    private static String call(MWFunctionSignature signature, List rhs)
    {
        StringBuilder s = new StringBuilder();
        for (Object value : rhs) {
            s.append(s.length() == 0 ? "" : ", ").append(toOctave(value));
        }
        return signature.fName + "(" + s + ")";
    }

    /** A Number, a String or a Java array of them as an Octave value. */
    private static String toOctave(Object value)
    {
        if (value instanceof String) {
            return "'" + ((String) value).replace("'", "''") + "'";
        }
        if (value == null || !value.getClass().isArray()) {
            return String.valueOf(value).replace("Infinity", "Inf");
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < Array.getLength(value); i++) {
            s.append(i == 0 ? "" : value.getClass().getComponentType().isArray() ? "; " : ", ")
             .append(toOctave(Array.get(value, i)));
        }
        return "[" + s + "]";
    }

    private String run(String statements) throws MWException
    {
        if (fDir == null) {
            throw new MWException("The component has been disposed");
        }
        try {
            Process octave = new ProcessBuilder("octave-cli", "-q").directory(fDir).redirectErrorStream(true).start();
            try (Writer w = new OutputStreamWriter(octave.getOutputStream(), StandardCharsets.UTF_8)) {
                w.write(statements);
            }
            String out = new BufferedReader(new InputStreamReader(octave.getInputStream(), StandardCharsets.UTF_8))
                .lines().filter(line -> !line.equals(EXIT_NOISE)).collect(Collectors.joining("\n", "", "\n"));
            if (octave.waitFor() != 0) {
                throw new MWException(out.trim());
            }
            return out;
        } catch (IOException | InterruptedException e) {
            throw new MWException(e.toString());
        }
    }
}
