/*
 * Describes a type by its kind, nullability, type name and indexed names and child descriptors,
 * each index optional or not.
 */
package app.schema;

public interface Descriptor
{

    TypeKind getKind();

    int getSize();

    String getNameAt(int index);

    Descriptor getChild(int index);

    boolean isNullable();

    boolean isOptionalAt(int index);

    String typeName();
}
