// Stand-in for the MATLAB Runtime (javabuilder).
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature
{
    final String fName;

    public MWFunctionSignature(int nargout, boolean varargout, String name, int nargin, boolean varargin)
    {
        fName = name;
    }
}
