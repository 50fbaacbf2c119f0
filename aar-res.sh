#!/bin/bash
# Runs in generate-sources (from pom.xml), after maven-dependency-plugin copied the AARs to
# target/aar/main/*.aar (compile scope) and target/aar/test/*.aar (test scope).
#  1. puts each AAR's classes.jar on the class paths: unzipped into target/classes (main) or target/test-classes (test);
#  2. aapt (v1) links app res + every AAR's res against framework-res.apk into target/resources.apk and writes
#     R.java for the app package and for each library package that has resources (into target/src, compiled with the app);
#  3. writes com/android/tools/test_config.properties, which tells Robolectric where the apk and manifest are.
set -euo pipefail
T=$PWD/target
res=(-S src/main/res) pkgs=()
# start from empty class dirs every build: the app's stale classes (e.g. Hilt's processed-root sentinels) must not
# be seen by kapt, which sees target/classes because the AAR classes live there
rm -rf "$T/classes" "$T/test-classes" "$T/generated-sources/kapt" "$T/kaptStubs"
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  mkdir -p "$out"
  for aar in "$T"/aar/$scope/*.aar; do
    d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
    if [ -d "$d/res" ]; then res+=(-S "$d/res")
      # aapt v1 does not know the <id name=".."/> tag that AGP-built AARs use; <item type="id"> is the same
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g' {} +
      # android:lStar (API 31) is unknown to API-29 framework-res: drop it from androidx.core's styleable (see R.java fix below)
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
      # framework-res is API 29: drop the res folders for later APIs; aapt v1 wants @+id where a layout names an id before it is declared
      find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?$' -exec rm -rf {} +
      find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
      # a percentage dimen (material's fab corner) is a fraction to aapt v1
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' {} +
      # aapt v1 cannot redefine a framework attr's format (constraintlayout): keep the plain reference
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
      # aapt v1 has no <macro> (material 1.12): put each macro's value where @macro/name is used, then drop the macros
      python3 - "$d/res" <<'EOPY'
import os, re, sys
files = [os.path.join(r, f) for r, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
macros = {}
for f in files:
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
        macros[m.group(1)] = m.group(2).strip()
if macros:
    for f in files:
        t = open(f, encoding='utf-8').read()
        u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        for _ in range(3):
            u = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), u)
        if u != t:
            open(f, 'w', encoding='utf-8').write(u)
EOPY
    fi
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  done
done
mkdir -p "$T/src"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.apk" -J "$T/src" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar: alias it to the app:lStar index of the same styleable
grep -rl --include=R.java 'ColorStateListItem_lStar = ' "$T/src" | xargs -r sed -i \
  's|^\( *public static final int ColorStateListItem_lStar = \([0-9]*\);\)|\1 public static final int ColorStateListItem_android_lStar = \2;|'
# aapt v1 has no navigation res type: the graphs live in res/xml, and R gets a navigation class that
# aliases the R.xml ids of the files whose root is <navigation>
python3 - "$T/src/com/cymedor/android/R.java" src/main/res/xml <<'EOPY'
import os, re, sys
r, d = sys.argv[1], sys.argv[2]
names = [f[:-4] for f in sorted(os.listdir(d)) if f.endswith('.xml') and '<navigation' in open(os.path.join(d, f)).read()] if os.path.isdir(d) else []
s = open(r).read()
xml = s[s.find('public static final class xml {'):]
xml = xml[:xml.find('}')]
ids = [m for n in names for m in re.findall(r'public static final int (%s)=(0x[0-9a-f]+);' % n, xml)]
if ids:
    cls = '    public static final class navigation {\n' + ''.join('        public static final int %s=%s;\n' % i for i in ids) + '    }\n'
    s = s[:s.rstrip().rfind('}')] + cls + '}\n'
    open(r, 'w').write(s)
EOPY
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_merged_assets=$PWD/src/main/assets
EOP
