/*
 * Tests the DataInput_0419_02 component, whose function takes a value and a two-column matrix and
 * returns the rows whose first column equals that value. Each test checks one way of building or
 * reaching the component: its three call forms, loading from a folder, extracting from the class
 * path, main, disposal and RMI. The shared helper and constants make every path compare against
 * the same expected text.
 */
package dataInput_0419_02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataInput_0419_02Test
{
    /**
     * The value 230 leads two rows, 110 leads one and 500 leads none, so the tests expect two
     * rows, one row and an empty matrix.
     */
    private static final double[][] GRID = {{110, 1}, {230, 2}, {230, 3}};
    /**
     * This is Arrays.deepToString of a one-element output array holding the 2x2 matrix of the two
     * rows led by 230.
     */
    private static final String ROWS_230 = "[[[230.0, 2.0], [230.0, 3.0]]]";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String call(DataInput_0419_02 component) throws MWException
    {
        // The leading 1 asks for one output, so the returned array has exactly one element.
        return Arrays.deepToString(component.dataInput_0419_02(1, 230, GRID));
    }

    @Test
    public void callsTheFunctionInAllThreeForms() throws Exception
    {
        DataInput_0419_02 component = new DataInput_0419_02();
        assertEquals(ROWS_230, call(component));
        // In this form the caller's array receives the outputs in place, and its length sets how
        // many are asked for.
        Object[] lhs = new Object[1];
        component.dataInput_0419_02(lhs, new Object[]{110, GRID});
        assertEquals("[[[110.0, 1.0]]]", Arrays.deepToString(lhs));
        // Arrays.asList over a one-slot array gives a fixed-size list: set works but add does not,
        // which is enough for storing one output.
        List<Object> empty = Arrays.asList(new Object[1]);
        component.dataInput_0419_02(empty, Arrays.<Object>asList(500, GRID));
        // No row starts with 500, so the output is a matrix with zero rows.
        assertEquals(0, ((double[][]) empty.get(0)).length);
        try {
            component.dataInput_0419_02(1, 230, GRID, 3);
            fail();
        } catch (MWException e) {
            // The message is passed as the assertion text, so a different error shows what was
            // actually raised.
            assertTrue(e.getMessage(), e.getMessage().contains("called with too many inputs"));
        }
    }

    @Test
    public void componentFromFolder() throws Exception
    {
        // The function file is placed in the temporary folder so the path constructor can find it
        // there. A fresh empty folder lacks the file and must make the constructor throw.
        Files.copy(DataInput_0419_02.class.getResourceAsStream("dataInput_0419_02.m"),
                   new File(folder.getRoot(), "dataInput_0419_02.m").toPath());
        assertEquals(ROWS_230, call(new DataInput_0419_02(folder.getRoot().getPath())));
        try {
            new DataInput_0419_02(folder.newFolder().getPath());
            fail();
        } catch (MWException e) {
        }
    }

    @Test
    public void optionsWithoutSourceExtractTheClassPathArchive() throws Exception
    {
        String dir = folder.getRoot().getPath();
        // With a null source and only an extract location, the test expects the function file to
        // be taken from the class path and copied into dir.
        assertEquals(ROWS_230, call(new DataInput_0419_02(new MWComponentOptions(new MWCtfExtractLocation(dir), null))));
        assertTrue(new File(dir, "dataInput_0419_02.m").isFile());
    }

    @Test
    public void mainRunsTheFunctionOnTextArguments()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        // main prints to System.out, so standard output is captured and then restored in finally,
        // even if main throws.
        System.setOut(new PrintStream(shown));
        try {
            DataInput_0419_02.main(new String[]{"230", "[110 1; 230 2; 230 3]"});
        } finally {
            System.setOut(out);
        }
        // The matrix argument is given as literal text, so it equals GRID, and the result is
        // displayed as an unnamed answer.
        assertEquals("ans =\n\n   230     2\n   230     3", shown.toString().trim());
    }

    @Test
    public void disposeAllInstancesReleasesEveryComponent() throws Exception
    {
        List<DataInput_0419_02> components = Arrays.asList(new DataInput_0419_02(), new DataInput_0419_02());
        // Disposal must reach instances created earlier, so each later call on them has to throw.
        DataInput_0419_02.disposeAllInstances();
        for (DataInput_0419_02 component : components) {
            try {
                call(component);
                fail();
            } catch (MWException e) {
            }
        }
    }

    @Test
    public void servesTheComponentOverRmi() throws Exception
    {
        // Pinning the host to loopback keeps the exported stub's endpoint on the local machine.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        DataInput_0419_02 component = new DataInput_0419_02();
        // The proxy forwards each remote method to the component's public method of the same name
        // and parameter types. It unwraps a reflective failure into a RemoteException, which is
        // how the call after dispose is detected.
        DataInput_0419_02Remote proxy = (DataInput_0419_02Remote) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{DataInput_0419_02Remote.class}, (p, method, args) -> {
                try {
                    return DataInput_0419_02.class.getMethod(method.getName(), method.getParameterTypes()).invoke(component, args);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(e.getCause().getMessage(), e.getCause());
                }
            });
        // Port 0 lets RMI choose a free port, so calls through the returned stub really pass over
        // the network.
        DataInput_0419_02Remote stub = (DataInput_0419_02Remote) UnicastRemoteObject.exportObject(proxy, 0);
        try {
            assertEquals(ROWS_230, Arrays.deepToString(stub.dataInput_0419_02(1, 230, GRID)));
            stub.dispose();
            try {
                stub.dataInput_0419_02(1, 230, GRID);
                fail();
            } catch (RemoteException e) {
            }
        } finally {
            // Forced unexport in finally stops the export from outliving the test, even when an
            // assertion fails.
            UnicastRemoteObject.unexportObject(proxy, true);
        }
    }
}
