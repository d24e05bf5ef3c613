package app.versioning;

import android.content.Context;

import com.zenmelor.android.view.community.comment.MultiCallbackListener;
import com.zenmelor.android.view.inventory.product.addProduct.ContextVersionFactory;

import u1.a_2;
import u1.j_2;

/**
 * Components related to library management.
 */
public final class LibraryComponents {

  /**
   * @param libraryName The name of the library.
   * @param version The version of the library.
   * @return A component declaring the version of the library.
   */
  public static a_2<?> libraryComponent(
      String libraryName, String version) {
    // Throws NullPointerException here when version is null, before any builder is created.
    LibraryVersionValue libraryVersion = new LibraryVersionValue(libraryName, version);
    a_2.a_3 builder = a_2.a(LibraryVersion.class);
    builder.e = 1;
    builder.f = new MultiCallbackListener(libraryVersion, 6);
    return builder.b();
  }


  /**
   * Creates a library component that depends on a {@link Context}.
   * @param libraryName The name of the library.
   * @param versionProvider Provides a value from the {@link Context}.
   * @return A component declaring a {@link LibraryVersion} for the library.
   */
  public static a_2<?> contextualLibraryComponent(String libraryName, ContextNameProvider<Context> versionProvider) {
    a_2.a_3 builder = a_2.a(LibraryVersion.class);
    builder.e = 1;
    // Declares Context as a dependency of this component.
    builder.a(j_2.a(Context.class));
    // No Context exists at this point, so versionProvider cannot run during this call. The factory
    // keeps it together with libraryName.
    builder.f = new ContextVersionFactory(libraryName, versionProvider);
    return builder.b();
  }

  /**
   * Provides a string based on a {@link Context}.
   */
  public interface ContextNameProvider<T> {
    /**
     * Returns the value for the given Context that becomes the library's version.
     */
    String provideName(Context context);
  }

}
