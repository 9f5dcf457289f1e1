// Stand-in for the MATLAB Runtime (javabuilder).
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

public interface Poolable extends Remote
{
}
