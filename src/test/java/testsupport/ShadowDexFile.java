/*
 * Replaces DexFile under Robolectric so that every dex file, whatever its name, lists the class
 * names under ARouter's routes package on the test class path. entries() gathers them from each
 * class path root holding the package, whether jar or directory, and add() turns each .class path
 * into a dotted name.
 */
package testsupport;

import dalvik.system.DexFile;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays the device's part for ARouter's init: Robolectric has no dex, so the entries of any
 * "dex file" are the classes of ARouter's routes package found on the class path.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
  private static final String ROUTES = "com/alibaba/android/arouter/routes";

  @Implementation
  protected void __constructor__(String fileName) {
  }

  @Implementation
  protected Enumeration<String> entries() throws Exception {
    // The TreeSet sorts the names and drops a class that two roots both hold.
    TreeSet<String> names = new TreeSet<>();
    Enumeration<URL> urls = DexFile.class.getClassLoader().getResources(ROUTES);
    while (urls.hasMoreElements()) {
      URL url = urls.nextElement();
      if ("jar".equals(url.getProtocol())) {
        try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
          jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(ROUTES + "/")).forEach(n -> add(names, n));
        }
      } else {
        for (String n : new File(url.toURI()).list()) {
          add(names, ROUTES + "/" + n);
        }
      }
    }
    return Collections.enumeration(names);
  }

  private static void add(TreeSet<String> names, String path) {
    if (path.endsWith(".class")) {
      // Dropping the six characters of ".class" and turning slashes into dots makes
      // com/alibaba/android/arouter/routes/A.class into com.alibaba.android.arouter.routes.A.
      names.add(path.substring(0, path.length() - 6).replace('/', '.'));
    }
  }

  @Implementation
  protected void close() {
  }
}
