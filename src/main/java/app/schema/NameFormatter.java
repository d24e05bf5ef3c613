/*
 * Kotlin function that maps a boxed index to "name: childTypeName" using the owner's parallel
 * names and children arrays.
 */
package app.schema;

import kotlin.jvm.functions.Function1;

public final class NameFormatter implements Function1 {

    public final DescriptorTable owner;

    public NameFormatter(DescriptorTable owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object indexObject) {
        // A null or non-Integer argument fails on this unboxing cast.
        int index = (Integer)indexObject;
        return this.owner.names[index] + ": " + this.owner.children[index].typeName();
    }
}
