package com.evsarex.pipeline.lib.gpss.operation;

import com.evsarex.pipeline.api.Label;
import com.evsarex.pipeline.api.impl.Utils;
import com.evsarex.pipeline.lib.operation.OperationType;

/**
 * Codes 1, 3 and 8 must agree with the cases in convertFromIntCode and convertToIntCode. A new
 * constant needs its case added to both switches.
 */
public enum GPSSOperationType implements Label {
    INSERT(1),
    UPDATE(3),
    MERGE(8),
    ;

    final int code;

    GPSSOperationType(int code) {
        this.code = code;
    }

    @Override
    public String getLabel() {
        return OperationType.getLabelFromIntCode(code);
    }

    public int getCode() {
        return code;
    }

    /**
     * Convert operation int code to GPSSOperationType
     * @param op operation code
     * @return GPSSOperationType
     */
    public static GPSSOperationType convertFromIntCode(int op) {
        // Any other code, including a valid-looking one such as 2, throws
        // UnsupportedOperationException.
        switch (op) {
            case 1:
                return INSERT;
            case 3:
                return UPDATE;
            case 8:
                return MERGE;

            default:
                throw new UnsupportedOperationException(Utils.format("Operation code {} is not supported", op));
        }
    }

    /**
     * Convert operation numeric code string to operation int code
     * @param op operation code string
     * @return operation int code
     * @throws NumberFormatException if operation code is not a number
     * @throws UnsupportedOperationException if operation code is not supported
     */
    public static int convertToIntCode(String op) {
        int intOp;
        try {
            intOp = Integer.parseInt(op);

            // This only parses and checks the value and returns it as an int. A numeric but
            // unsupported value such as "2" throws UnsupportedOperationException, not
            // NumberFormatException.
            switch (intOp) {
                case 1:
                case 3:
                case 8:
                    break;

                default:
                    throw new UnsupportedOperationException(Utils.format("Operation code {} is not supported", op));
            }
        } catch (NumberFormatException ex) {
            // This rethrows with a prefix, so callers still catch NumberFormatException. Null, ""
            // and "abc" all end here.
            throw new NumberFormatException("Operation code must be a numeric value. " + ex.getMessage());
        }

        return intOp;
    }
}
