// Stand-in for LitePal (not served): column rules read by org.litepal.crud.Orm when it makes a model's table.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** Marks "no default"; any other value, "" included, becomes the column's DEFAULT. */
    String NO_DEFAULT = "\u0000";

    boolean nullable() default true;

    boolean unique() default false;

    String defaultValue() default NO_DEFAULT;

    boolean ignore() default false;
}
