/*
 * Checks that every public field of R's nested classes has an "int <Class> <name> " entry in
 * target/R.txt, and that AndroidManifest.xml declares BuildConfig's package and version values;
 * both paths resolve against the working directory.
 */
package com.torsano.evolverunner;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ResourcesTest {
  @Test
  public void packageMatchesRAndBuildConfig() throws Exception {
    String symbols = Files.readString(Path.of("target/R.txt"));
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // The trailing space stops a name matching a longer one, so "icon" cannot pass on
        // "icon_small".
        String line = "int " + type.getSimpleName() + " " + field.getName() + " ";
        assertTrue(line, symbols.contains(line));
      }
    }
    // The attributes must appear adjacent, in this order, separated by single spaces.
    assertTrue(Files.readString(Path.of("AndroidManifest.xml")).contains("package=\""
        + BuildConfig.APPLICATION_ID + "\" android:versionCode=\"" + BuildConfig.VERSION_CODE
        + "\" android:versionName=\"" + BuildConfig.VERSION_NAME + "\""));
  }
}
