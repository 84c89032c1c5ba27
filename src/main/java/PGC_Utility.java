//=============================================================================================
//
//   Class:       PGC_Utility
//   Parent:      None
//   Parameters:  
//
//   Purpose:     Convenience string conversion methods.
//
//=============================================================================================
// Various utility methods used in the program.

class PGC_Utility {

    //===========================================================
    //
    //  Method:         DoubleValue
    //  Return type:    Double
    //  Parameters:     strValue
    //                    The String to convert.
    //
    //  Purpose:        Convert a string to a real if possible.
    //
    //===========================================================
    
    public static Double DoubleValue(String strValue) {
        // Null input and unparsable text both give null, so callers must tell a failure apart from
        // a value.
        Double dbValue = null;
        if (strValue != null) {
            try {
                // Double.valueOf trims spaces and accepts forms like "1e3", "NaN" and "Infinity".
                // "1e3" gives 1000.0.
                dbValue = Double.valueOf(strValue);
            } catch (NumberFormatException e) {
            }
        }
        return dbValue;
    }

    //===========================================================
    //
    //  Method:         IntegerValue
    //  Return type:    Integer
    //  Parameters:     strValue
    //                    The String to convert.
    //
    //  Purpose:        Convert a string to an integer.
    //
    //===========================================================
    
    public static Integer IntegerValue(String strValue) {
        Integer iValue = null;
        if (strValue != null) {
            try {
                // Integer.valueOf allows no spaces and fails past the int range. "2147483648"
                // gives null, not an overflowed value.
                iValue = Integer.valueOf(strValue);
            } catch (NumberFormatException e) {
            }
        }
        return iValue;
    }

    //===========================================================
    //
    //  Method:         IntegerValue
    //  Return type:    Integer
    //  Parameters:     strValue
    //                    The string to convert.
    //                  radix
    //                    The radix: 10, 16, 8...
    //
    //  Purpose:        Convert a string to an integer.
    //
    //===========================================================
    
    public static Integer IntegerValue(String strValue, int radix) {
        Integer iValue = null;
        if (strValue != null) {
            try {
                // A radix outside 2 to 36 also throws NumberFormatException, so it gives null as
                // well. For example "ff" in radix 16 is 255.
                iValue = Integer.valueOf(strValue, radix);
            } catch (NumberFormatException e) {
            }
        }
        return iValue;
    }

    //===========================================================
    //
    //  Method:         DValue
    //  Return type:    double
    //  Parameters:     strValue
    //                    The String to convert.
    //
    //  Purpose:        Convert a string to a double, 0.0 if invalid.
    //
    //===========================================================
    
    public static double DValue(String strValue) {
        Double dbObject = DoubleValue(strValue);
        double dbValue;
        // Here 0.0 stands for both null and bad input, so a real "0" cannot be told apart from a
        // failure.
        if (dbObject == null) {
            dbValue = 0.0;
        } else {
            dbValue = dbObject.doubleValue();
        }
        return dbValue;
    }

    //===========================================================
    //
    //  Method:         IValue
    //  Return type:    int
    //  Parameters:     strValue
    //                    The String to convert.
    //
    //  Purpose:        Convert a string to an int, 0 if invalid.
    //
    //===========================================================
    
    public static int IValue(String strValue) {
        Integer iObject = IntegerValue(strValue);
        int iValue;
        // Here 0 stands for both null and bad input, and that includes out-of-range text such as
        // "99999999999".
        if (iObject == null) {
            iValue = 0;
        } else {
            iValue = iObject.intValue();
        }
        return iValue;
    }

    //===========================================================
    //
    //  Method:         IValue
    //  Return type:    int
    //  Parameters:     strValue
    //                    The String to convert.
    //                  radix
    //                    The radix: 2, 8, 10, 16
    //
    //  Purpose:        Convert a string to an int, 0 if invalid.
    //
    //===========================================================
    
    public static int IValue(String strValue, int radix) {
        Integer iObject = IntegerValue(strValue, radix);
        int iValue;
        // A bad radix or bad digits also give 0. "12" in radix 2 fails and gives 0.
        if (iObject == null) {
            iValue = 0;
        } else {
            iValue = iObject.intValue();
        }
        return iValue;
    }
}
