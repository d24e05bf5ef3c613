/*
 * Defines nine primitive categories under TypeKind: StringCase, IntCase, BoolCase, LongCase,
 * FloatCase, DoubleCase, CharCase, ByteCase and ShortCase. Each is a final nested class holding a
 * static INSTANCE, which is assigned once in a static initializer when that nested class is first
 * initialized. Reads of INSTANCE therefore never see null. Because the constructors stay public,
 * new instances can still be made. instanceof checks work for any of them, while identity
 * comparison against INSTANCE works only for code that passes INSTANCE itself.
 */
package app.schema;

public abstract class PrimitiveKind extends TypeKind
{

    public static final class StringCase extends PrimitiveKind
    {
        /**
         * A static final field must be assigned exactly once, which the static block below does.
         */
        public static final PrimitiveKind.StringCase INSTANCE;

        public StringCase()
        {
        }

        static
        {
            // The value is built in a local and then stored, so INSTANCE is written a single time
            // when StringCase is initialized.
            PrimitiveKind.StringCase instance = new PrimitiveKind.StringCase();
            INSTANCE = instance;
        }
    }

    public static final class IntCase extends PrimitiveKind
    {
        public static final PrimitiveKind.IntCase INSTANCE;

        public IntCase()
        {
        }

        static
        {
            PrimitiveKind.IntCase instance = new PrimitiveKind.IntCase();
            INSTANCE = instance;
        }
    }

    public static final class BoolCase extends PrimitiveKind
    {
        public static final PrimitiveKind.BoolCase INSTANCE;

        public BoolCase()
        {
        }

        static
        {
            PrimitiveKind.BoolCase instance = new PrimitiveKind.BoolCase();
            INSTANCE = instance;
        }
    }

    public static final class LongCase extends PrimitiveKind
    {
        public static final PrimitiveKind.LongCase INSTANCE;

        public LongCase()
        {
        }

        static
        {
            PrimitiveKind.LongCase instance = new PrimitiveKind.LongCase();
            INSTANCE = instance;
        }
    }

    public static final class FloatCase extends PrimitiveKind
    {
        public static final PrimitiveKind.FloatCase INSTANCE;

        public FloatCase()
        {
        }

        static
        {
            PrimitiveKind.FloatCase instance = new PrimitiveKind.FloatCase();
            INSTANCE = instance;
        }
    }

    public static final class DoubleCase extends PrimitiveKind
    {
        public static final PrimitiveKind.DoubleCase INSTANCE;

        public DoubleCase()
        {
        }

        static
        {
            PrimitiveKind.DoubleCase instance = new PrimitiveKind.DoubleCase();
            INSTANCE = instance;
        }
    }

    public static final class CharCase extends PrimitiveKind
    {
        public static final PrimitiveKind.CharCase INSTANCE;

        public CharCase()
        {
        }

        static
        {
            PrimitiveKind.CharCase instance = new PrimitiveKind.CharCase();
            INSTANCE = instance;
        }
    }

    public static final class ByteCase extends PrimitiveKind
    {
        public static final PrimitiveKind.ByteCase INSTANCE;

        public ByteCase()
        {
        }

        static
        {
            PrimitiveKind.ByteCase instance = new PrimitiveKind.ByteCase();
            INSTANCE = instance;
        }
    }

    public static final class ShortCase extends PrimitiveKind
    {
        public static final PrimitiveKind.ShortCase INSTANCE;

        public ShortCase()
        {
        }

        static
        {
            PrimitiveKind.ShortCase instance = new PrimitiveKind.ShortCase();
            INSTANCE = instance;
        }
    }
}
