import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * What Jetifier does in a Gradle build, for the few served libraries still built on the support library
 * (ARouter 1.5.2, JiaoZiVideoPlayer 6.2.12): their unpacked classes are rewritten to name the AndroidX classes.
 * Usage: java Jetify CLASSES_DIR
 */
public class Jetify {
    public static void main(String[] args) throws IOException {
        Map<String, String> names = new HashMap<>();
        names.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        names.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        names.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        names.put("android/support/v7/app/ActionBar", "androidx/appcompat/app/ActionBar");
        names.put("android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity");
        names.put("android/support/v7/view/ContextThemeWrapper", "androidx/appcompat/view/ContextThemeWrapper");
        SimpleRemapper remapper = new SimpleRemapper(names);
        List<Path> classes;
        try (Stream<Path> files = Files.walk(Paths.get(args[0]))) {
            classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : classes) {
            byte[] bytes = Files.readAllBytes(file);
            String text = new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
            if (names.keySet().stream().noneMatch(text::contains)) continue;
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
            Files.write(file, writer.toByteArray());
        }
    }
}
