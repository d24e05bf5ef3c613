/*
 * Wraps another Descriptor and forwards every query to it except typeName, which returns a fixed
 * string set in the constructor. The wrapper therefore reports the delegate's kind, size, names,
 * children and nullability under a different type name.
 */
package app.schema;

public final class DescriptorDelegate implements Descriptor
{
    public final Descriptor delegate;
    public final String typeNameValue;

    public DescriptorDelegate(Descriptor delegate) {
        this.delegate = delegate;
        // Fixed whatever the wrapped descriptor is, so delegates over different descriptors all
        // report the same type name.
        this.typeNameValue = "kotlinx.coroutines.flow.MutableStateFlow";
    }

    @Override
    public String typeName()
    {
        return typeNameValue;
    }

    @Override
    public boolean isNullable() {
        return this.delegate.isNullable();
    }

    @Override
    public TypeKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public String getNameAt(int index) {
        return this.delegate.getNameAt(index);
    }

    @Override
    public Descriptor getChild(int index) {
        return this.delegate.getChild(index);
    }

    @Override
    public boolean isOptionalAt(int index) {
        return this.delegate.isOptionalAt(index);
    }
}
