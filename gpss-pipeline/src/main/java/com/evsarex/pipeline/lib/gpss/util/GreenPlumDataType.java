/*
 * Catalogs Greenplum column types. Each constant pairs a display label with a database type name
 * and says how a value of that type can be checked: by length, by a numeric min/max range, or
 * against a fixed set of literals. The four short constructors all delegate to the full one, and
 * each sets at most one of the three flags, so no constant has two kinds of check. The constants
 * only hold data, which callers read through the getters.
 */
package com.evsarex.pipeline.lib.gpss.util;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum GreenPlumDataType {
    /**
     * These bounds are the signed 64-bit limits, equal to Long.MAX_VALUE and Long.MIN_VALUE, held
     * as BigInteger. The range constructor takes max first and min second.
     */
    INT8("BIGINT", "INT8", new BigInteger("9223372036854775807") , new BigInteger("-9223372036854775808")),
    SERIAL8("BIGSERIAL", "SERIAL8", new BigInteger("9223372036854775807") , new BigInteger("-9223372036854775808")),
    BIT("BIT", "BIT", true),
    VARBIT("VARBIT", "VARBIT", true),
    /**
     * BOOL's literal set holds ten lower-case spellings. It is built with Collectors.toSet, so its
     * iteration order is unspecified.
     */
    BOOL("BOOLEAN", "BOOL", Stream.of("true", "false", "t", "f", "yes", "no", "y", "n", "1", "0").collect(Collectors.toSet())),
    BOX("BOX", "BOX"),
    BYTEA("BYTEA", "BYTEA"),
    CHAR("CHARACTER", "CHAR", true),
    VARCHAR("VARCHAR", "VARCHAR", true),
    CIDR("CIDR", "CIDR"),
    CIRCLE("CIRCLE", "CIRCLE"),
    DATE("DATE", "DATE"),
    NUMERIC("DECIMAL", "NUMERIC"),
    /**
     * FLOAT8 and FLOAT share the label DOUBLE, and INT4 and INT share INTEGER, so a label alone
     * does not identify one constant.
     */
    FLOAT8("DOUBLE", "FLOAT8"),
    FLOAT("DOUBLE", "FLOAT"),
    INET("INET", "INET"),
    INT4("INTEGER", "INT4", new BigInteger("2147483647"), new BigInteger("-2147483648")),
    INT("INTEGER", "INT", new BigInteger("2147483647"), new BigInteger("-2147483648")),
    INTERVAL("INTERVAL", "INTERVAL", new BigInteger("178000000"), new BigInteger("-178000000")),
    JSON("JSON", "JSON"),
    LSEG("LSEG", "LSEG"),
    MACADDR("MACADDR","MACADDR"),
    /**
     * MONEY's bounds are BigDecimal with two decimal places, while the integer types use
     * BigInteger. The concrete class returned by getMax and getMin therefore differs by constant.
     */
    MONEY("MONEY", "MONEY", new BigDecimal("92233720368547758.07") , new BigDecimal("-92233720368547758.08")),
    PATH("PATH", "PATH"),
    POINT("POINT", "POINT"),
    POLYGON("POLYGON", "POLYGON"),
    FLOAT4("REAL", "FLOAT4"),
    serial4("serial", "serial4"),
    INT2("SMALLINT", "INT2" , new BigInteger("32767") , new BigInteger("-32768") ),
    TEXT("TEXT", "TEXT"),
    TIME("TIME", "TIME"),
    TIMETZ("TIMETZ", "TIMETZ"),
    TIMESTAMP("TIMESTAMP", "TIMESTAMP"),
    TIMESTAMPTZ("TIMESTAMPTZ", "TIMESTAMPTZ"),
    UUID("UUID", "UUID"),
    XML("XML", "XML"),
    TXID_SNAPSHOT("TXID_SNAPSHOT", "TXID_SNAPSHOT"),
    ;

    private String label;
    private String dbType;
    private boolean hasLength;
    private boolean hasRange;
    private boolean hasLiteral;
    private Number max;
    private Number min;
    private Set<Object> literals;

    /**
     * Builds a plain type with all three flags false, an empty literal set and Integer
     * placeholders for max and min.
     */
    GreenPlumDataType (String label, String dbType) {
        this(label, dbType, false,false,false,0 ,1 ,Collections.emptySet());
    }

    GreenPlumDataType (String label, String dbType, boolean hasLength) {
        this(label, dbType, hasLength,false,false,0 ,0 ,Collections.emptySet());
    }

    GreenPlumDataType (String label, String dbType, Set<Object> literals) {
        this(label, dbType, false,false,true,0 ,0 ,literals);
    }
    /**
     * Max comes before min here, matching their positions in the full constructor.
     */
    GreenPlumDataType (String label, String dbType, Number max, Number min) {
        this(label, dbType, false,true,false,max,min,Collections.emptySet());
    }
    /**
     * Every other constructor ends here. The literal set is stored by direct assignment, so the
     * caller's set object becomes the one that getLiterals returns.
     */
    GreenPlumDataType (String label, String dbType, boolean hasLength, boolean hasRange, boolean hasLiteral, Number max, Number min, Set<Object> literals) {
        this.label = label;
        this.dbType = dbType;
        this.hasLength = hasLength;
        this.hasRange = hasRange;
        this.hasLiteral = hasLiteral;
        this.max = max;
        this.min = min;
        this.literals = literals;
    }

    public String getLabel() {
        return label;
    }

    public String getDbType() {
        return dbType;
    }

    public boolean isHasLength() {
        return hasLength;
    }

    public boolean isHasRange() {
        return hasRange;
    }

    public boolean isHasLiteral() {
        return hasLiteral;
    }

    public Number getMax() {
        return max;
    }

    public Number getMin() {
        return min;
    }

    /**
     * For constants without literals this returns Collections.emptySet(), which is immutable, so
     * callers must not add to it.
     */
    public Set<Object> getLiterals() {
        return literals;
    }
}
