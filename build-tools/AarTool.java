// Build helper for the Maven build (run as `java build-tools/AarTool.java ...` by exec-maven-plugin).
//   classes <aar-paths.txt> <outDir> [exclude-paths.txt]
//       extracts each AAR's classes.jar and libs/*.jar into outDir (first wins)
//   aapt <aar-paths.txt> <workDir> key=value...
//       unpacks each AAR's res/, R.txt and manifest into workDir/aars, rewrites what Debian's aapt 1 can't read,
//       runs aapt over the app's res and the AARs' res, and writes the R classes:
//       the app's (aapt), each library's (its R.txt symbols with the app's ids) and the project's own extra packages.
//       keys: manifest, res (app res dir), gen (R sources out), apk (.ap_ out), framework, maxApi, projectR (comma list)
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
    public static void main(String[] args) throws Exception {
        if (args[0].equals("classes")) {
            List<Path> aars = paths(args[1]);
            if (args.length > 3) aars.removeAll(paths(args[3]));
            classes(aars, Paths.get(args[2]));
        }
        else if (args[0].equals("aapt")) aapt(paths(args[1]), Paths.get(args[2]), options(args));
        else throw new IllegalArgumentException(args[0]);
    }

    static List<Path> paths(String file) throws IOException {
        String s = Files.readString(Paths.get(file)).trim();
        List<Path> out = new ArrayList<>();
        if (s.isEmpty()) return out;
        for (String p : s.split(File.pathSeparator)) out.add(Paths.get(p));
        return out;
    }

    static Map<String, String> options(String[] args) {
        Map<String, String> m = new HashMap<>();
        for (int i = 3; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            m.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        return m;
    }

    // ---- classes ----
    static void classes(List<Path> aars, Path out) throws IOException {
        Files.createDirectories(out);
        Set<String> seen = new HashSet<>();
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                                String cn = c.getName();
                                if (c.isDirectory() || (cn.startsWith("META-INF/") && !cn.endsWith(".kotlin_module")) || cn.endsWith("module-info.class")) continue; // kotlin_module: top-level functions (ktx)
                                if (!seen.add(cn)) continue;
                                Path t = out.resolve(cn);
                                Files.createDirectories(t.getParent());
                                Files.copy(jar, t, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
        }
        System.out.println("AarTool: " + seen.size() + " class files from " + aars.size() + " AARs");
    }

    // ---- aapt ----
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

    static void aapt(List<Path> aars, Path work, Map<String, String> o) throws Exception {
        int maxApi = Integer.parseInt(o.getOrDefault("maxApi", "29"));
        Path unpacked = work.resolve("aars");
        deleteTree(unpacked);
        Files.createDirectories(unpacked);
        List<Path> resDirs = new ArrayList<>();
        Set<String> definedAttrs = new HashSet<>(); // attrs with a format, defined by an earlier AAR
        Map<String, Map<String, String>> libSymbols = new TreeMap<>(); // package -> "type name" -> int or int[]
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = unpacked.resolve(name);
            String pkg = null;
            List<String> rtxt = List.of();
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.startsWith("res/")) {
                        Matcher m = VERSION_QUALIFIER.matcher(n.split("/")[1]);
                        if (m.find() && Integer.parseInt(m.group(1)) > maxApi) continue;
                        Path t = dir.resolve(n);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
                    } else if (n.equals("R.txt")) {
                        rtxt = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).lines().collect(Collectors.toList());
                    } else if (n.equals("AndroidManifest.xml")) {
                        String mf = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(mf);
                        if (m.find()) pkg = m.group(1);
                    }
                }
            }
            if (pkg != null && !rtxt.isEmpty()) {
                Map<String, String> syms = libSymbols.computeIfAbsent(pkg, k -> new TreeMap<>());
                for (String l : rtxt) {
                    String[] f = l.split(" ");
                    if (f.length >= 3) syms.put(f[1] + " " + f[2], f[0]);
                }
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                normalise(res, definedAttrs);
                resDirs.add(res);
            }
        }

        Path gen = Paths.get(o.get("gen"));
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = Paths.get(o.get("apk"));
        Files.createDirectories(apk.getParent());
        Path symbols = work.resolve("symbols");
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "--no-version-vectors", "-M", o.get("manifest"), "-I", o.get("framework"), "-J", gen.toString(),
                "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
        if (o.containsKey("assets") && Files.isDirectory(Paths.get(o.get("assets")))) cmd.addAll(List.of("-A", o.get("assets")));
        cmd.addAll(List.of("-S", o.get("res")));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed (command in " + work.resolve("aapt-command.txt") + ")");

        // the app's R.txt: type name -> line
        Map<String, String[]> table = new LinkedHashMap<>();
        for (String l : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            table.put(f[1] + " " + f[2], f);
        }
        String appPkg = manifestPackage(Paths.get(o.get("manifest")));
        for (String extra : o.getOrDefault("projectR", "").split(",")) {
            if (extra.isBlank() || extra.equals(appPkg)) continue;
            Map<String, String> all = new LinkedHashMap<>();
            for (String[] row : table.values()) all.put(row[1] + " " + row[2], row[0]);
            writeR(gen, extra, all, table, false);
        }
        int missing = 0;
        for (Map.Entry<String, Map<String, String>> e : libSymbols.entrySet()) {
            if (e.getKey().equals(appPkg)) continue;
            missing += writeR(gen, e.getKey(), e.getValue(), table, true);
        }
        System.out.println("AarTool: aapt linked " + (resDirs.size() + 1) + " res folders; R for " + libSymbols.size()
                + " library packages (" + missing + " symbols only in folders aapt 1 can't read, left 0)");
    }

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    /** Writes pkg.R with the given "type name" symbols and the ids of the app's table. Returns the count not in it. */
    static int writeR(Path gen, String pkg, Map<String, String> syms, Map<String, String[]> table, boolean alias) throws IOException {
        Map<String, List<String>> byType = new TreeMap<>();
        int missing = 0;
        Set<String> names = syms.keySet();
        for (Map.Entry<String, String> sym : syms.entrySet()) {
            String[] tn = sym.getKey().split(" ");
            String[] row = table.get(sym.getKey());
            String line;
            if (row != null) {
                line = "public static " + row[0] + " " + tn[1] + " = " + row[3] + ";";
            } else {
                missing++;
                line = "public static " + sym.getValue() + " " + tn[1] + (sym.getValue().equals("int[]") ? " = { };" : " = 0;");
            }
            byType.computeIfAbsent(tn[0], k -> new ArrayList<>()).add(line);
        }
        // android:lStar is dropped for aapt 1 (API 29): its styleable index falls back to the app attribute lStar
        if (alias && names.contains("styleable ColorStateListItem_android_lStar") && table.containsKey("styleable ColorStateListItem_lStar")) {
            List<String> l = byType.get("styleable");
            l.removeIf(x -> x.contains(" ColorStateListItem_android_lStar "));
            l.add("public static int ColorStateListItem_android_lStar = styleable.ColorStateListItem_lStar;");
        }
        StringBuilder sb = new StringBuilder("/* Generated by build-tools/AarTool.java from the resource table. */\npackage " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            List<String> lines = t.getValue();
            lines.sort(Comparator.comparing((String x) -> x.contains("= styleable.")));
            for (String l : lines) sb.append("    ").append(l).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
        return missing;
    }

    // ---- rewriting AAPT2-only syntax ----
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ID_TAG2 = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern LSTAR_ATTR = Pattern.compile("\\s+android:lStar=\"[^\"]*\"");
    static final Pattern LSTAR_DECL = Pattern.compile("<attr\\s+name=\"android:lStar\"\\s*/>");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL);
    static final Pattern ATTR_IN = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern TOP_ATTR = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern ID_REF = Pattern.compile("@\\+?id/([\\w.]+)");
    static final Pattern ITEM_ID = Pattern.compile("<item\\s+(?:type=\"id\"\\s+name=\"([^\"]+)\"|name=\"([^\"]+)\"\\s+type=\"id\")");

    static void normalise(Path res, Set<String> definedAttrs) throws IOException {
        Set<String> mine = new HashSet<>();
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path x : xmls) {
            if (!x.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> declaredIds = new HashSet<>(), usedIds = new TreeSet<>();
        for (Path x : xmls) {
            String s = Files.readString(x), o = s;
            boolean values = x.getParent().getFileName().toString().startsWith("values");
            if (values) {
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = ID_TAG2.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = MACRO.matcher(s).replaceAll("");
                s = PERCENT_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                s = LSTAR_DECL.matcher(s).replaceAll("");
                s = dedupeStyleables(s, definedAttrs, mine);
                Matcher m = ITEM_ID.matcher(s);
                while (m.find()) declaredIds.add(m.group(1) != null ? m.group(1) : m.group(2));
            }
            for (int i = 0; i < 3 && s.contains("@macro/"); i++) {
                for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
            s = LSTAR_ATTR.matcher(s).replaceAll("");
            Matcher m = ID_REF.matcher(s);
            while (m.find()) usedIds.add(m.group(1));
            if (!s.equals(o)) Files.writeString(x, s);
        }
        definedAttrs.addAll(mine);
        usedIds.removeAll(declaredIds);
        if (!usedIds.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : usedIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.createDirectories(res.resolve("values"));
            Files.writeString(res.resolve("values/aapt1-ids.xml"), sb.append("</resources>\n").toString());
        }
    }

    /** Keeps the first attr of a name in each declare-styleable; android: attrs, and attrs an earlier AAR defined
     *  (media3-ui and exoplayer-ui share names), lose their definition (aapt 1 rejects a second one). */
    static String dedupeStyleables(String s, Set<String> earlier, Set<String> mine) {
        Matcher m = STYLEABLE.matcher(s);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (m.find()) {
            out.append(topLevel(s.substring(last, m.start()), earlier, mine));
            String body = m.group(1);
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR_IN.matcher(body);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                String name = a.group(1);
                boolean def = a.group().contains("format=") || a.group().endsWith("</attr>");
                if (def && !name.startsWith("android:")) mine.add(name);
                String rep = !seen.add(name) ? "" : name.startsWith("android:") || (def && earlier.contains(name)) ? "<attr name=\"" + name + "\"/>" : a.group();
                a.appendReplacement(nb, Matcher.quoteReplacement(rep));
            }
            a.appendTail(nb);
            out.append(m.group().replace(body, nb.toString()));
            last = m.end();
        }
        out.append(topLevel(s.substring(last), earlier, mine));
        return out.toString();
    }

    static String topLevel(String s, Set<String> earlier, Set<String> mine) {
        Matcher t = TOP_ATTR.matcher(s);
        StringBuilder out = new StringBuilder();
        while (t.find()) {
            String name = t.group(1);
            boolean def = t.group().contains("format=") || t.group().endsWith("</attr>");
            if (def && !name.startsWith("android:")) mine.add(name);
            t.appendReplacement(out, Matcher.quoteReplacement(def && earlier.contains(name) ? "" : t.group()));
        }
        t.appendTail(out);
        return out.toString();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
