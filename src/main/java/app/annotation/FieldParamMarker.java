/*
 * Runtime-retained marker annotation with no elements, allowed on both fields and method
 * parameters, so reflection can detect its presence.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention( RetentionPolicy.RUNTIME )
@Target( {
        ElementType.FIELD,
        ElementType.PARAMETER
} )
public @interface FieldParamMarker
{
}
