/*
 * Single-case TypeKind branch: ScalarValue is its only subclass, with one shared INSTANCE built in
 * a static initializer.
 */
package app.schema;

public abstract class ScalarKind extends TypeKind
{

    public static final class ScalarValue extends ScalarKind
    {
        public static final ScalarKind.ScalarValue INSTANCE;

        public ScalarValue()
        {
        }

        static
        {
            ScalarKind.ScalarValue instance = new ScalarKind.ScalarValue();
            INSTANCE = instance;
        }
    }
}
