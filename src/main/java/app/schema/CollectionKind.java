/*
 * Groups four collection categories under TypeKind: list, set, map and array. Each is a final
 * nested class with one shared INSTANCE created in its static initializer. Callers can test a kind
 * with instanceof or compare it by identity against INSTANCE. Because the constructors are public,
 * other instances can exist, so identity checks hold only where INSTANCE itself is passed around.
 */
package app.schema;

public abstract class CollectionKind extends TypeKind
{

    public static final class ListCase extends CollectionKind
    {
        public static final CollectionKind.ListCase INSTANCE;

        public ListCase()
        {
        }

        static
        {
            // The static block runs once, when the nested class is first initialized, so INSTANCE
            // is set before any read of it.
            CollectionKind.ListCase instance = new CollectionKind.ListCase();
            INSTANCE = instance;
        }
    }

    public static final class SetCase extends CollectionKind
    {
        public static final CollectionKind.SetCase INSTANCE;

        public SetCase()
        {
        }

        static
        {
            CollectionKind.SetCase instance = new CollectionKind.SetCase();
            INSTANCE = instance;
        }
    }

    public static final class MapCase extends CollectionKind
    {
        public static final CollectionKind.MapCase INSTANCE;

        public MapCase()
        {
        }

        static
        {
            CollectionKind.MapCase instance = new CollectionKind.MapCase();
            INSTANCE = instance;
        }
    }

    public static final class ArrayCase extends CollectionKind
    {
        public static final CollectionKind.ArrayCase INSTANCE;

        public ArrayCase()
        {
        }

        static
        {
            CollectionKind.ArrayCase instance = new CollectionKind.ArrayCase();
            INSTANCE = instance;
        }
    }
}
