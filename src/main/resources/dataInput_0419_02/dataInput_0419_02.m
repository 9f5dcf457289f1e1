function data = dataInput_0419_02(voltage, data)
%DATAINPUT_0419_02 Grid data of one voltage level.
%   DATA = DATAINPUT_0419_02(VOLTAGE, DATA) returns the rows of DATA whose
%   first column, each element's voltage level in kV, equals VOLTAGE.
%   Given as text, as a standalone program gets them, both are read as numbers.
if ischar(voltage)
    voltage = str2double(voltage);
end
if ischar(data)
    data = str2num(data);
end
data = data(data(:, 1) == voltage, :);
