#!/usr/bin/env bash
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources):
#   1. unpack the AARs that maven-dependency-plugin copied to target/aar/{main,test} and extract their
#      classes.jar + libs/*.jar into target/classes (main) or target/test-classes (test);
#   2. stage the app's res (navigation graphs moved to a type aapt1 knows; ids pinned from the
#      committed R.java) and the AARs' res (filtered for attributes API 29's framework-res lacks);
#   3. link everything with aapt1 into target/resources.ap_, writing R classes for every library
#      package to target/generated-sources/aapt;
#   4. check that aapt's ids for the app equal the committed src/main/java/<pkg>/R.java.
# Needs: bash, unzip, sed, awk, aapt, android-framework-res (apt-get install -y aapt android-framework-res unzip).
set -euo pipefail
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
BASEDIR=${BASEDIR:-$(cd "$(dirname "$0")/.." && pwd)}
BUILD_DIR=${BUILD_DIR:-$BASEDIR/target}
MAIN=$BASEDIR/src/main
GEN=$BUILD_DIR/generated-sources/aapt
WORK=$BUILD_DIR/aapt
t0=$(date +%s%N)
ms() { echo $(( ($(date +%s%N) - t0) / 1000000 ))ms; }

for tool in "$AAPT" unzip awk sed; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: $tool not found (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }

# ---- 1. AAR classes -------------------------------------------------------------------------
unpack() { # dir-with-aars class-output-dir
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d=${f%.aar}
    if [ ! -e "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ] || [ ! -e "$2/.aar-classes" ]; then
      rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$2"
      done
      touch "$d/.unpacked"
    fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
  touch "$2/.aar-classes"
}
unpack "$BUILD_DIR/aar/main" "$BUILD_DIR/classes"
unpack "$BUILD_DIR/aar/test" "$BUILD_DIR/test-classes"
echo "android-res: AAR classes extracted ($(ms))"

rm -rf "$WORK" "$GEN" && mkdir -p "$WORK/libs" "$GEN"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MAIN/AndroidManifest.xml" | head -1)
COMMITTED_R=$BASEDIR/src/main/java/${APP_PKG//.//}/R.java

# ---- 2a. library res -------------------------------------------------------------------------
# aapt1 links against API 29 (Debian's framework-res); newer AARs reference a few newer framework
# attributes. Drop those attributes and the values-v31+ folders (API 31+ only: Robolectric still
# runs on SDK 35, it just sees the v29-compatible resources).
res_args=()
packages=()
for aar in "$BUILD_DIR"/aar/main/*/ "$BUILD_DIR"/aar/test/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  name=$(basename "$(dirname "$aar")")-$(basename "$aar")   # main-androidx.core.core-1.9.0
  cp -r "$aar/res" "$WORK/libs/$name"
  res_args+=(-S "$WORK/libs/$name")
  packages+=("$pkg")
done
# aapt2-only syntax in AAR values: <id name=".."/> -> <item type="id" ../>; format= on android: attrs
# inside declare-styleable (aapt1 takes it as a redefinition); <dimen>30%</dimen> -> fraction item;
# <macro> (material 1.7+) expanded.
find "$WORK/libs" -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]*)" *> *</id>#<item type="id" name="\1"/>#g' \
  -e '/<attr [^>]*name="android:/ s# format="[^"]*"##' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
# Resource folders for API 30+ (-v30, -v31, ...) use framework resources that API 29 lacks
# (android:lStar, @android:color/system_*): drop them.
find "$WORK/libs" -mindepth 2 -maxdepth 2 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
# Forward references (@id/x before the @+id/x that defines it) fail in aapt1: use @+id everywhere.
find "$WORK/libs" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
# Framework attributes newer than API 29 (android:lStar, ...): in a declare-styleable they become an
# app attribute named android_X (same R field name, so the AAR's compiled code still finds
# R.styleable.Foo_android_X; it simply never has a value); as XML attributes or style items they are
# dropped.
"$AAPT" dump resources "$FRAMEWORK_RES" | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z0-9_]+' \
  | sed 's#.*/##' | sort -u > "$WORK/framework-attrs"
grep -rhoE '(name="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=)' "$WORK/libs" --include='*.xml' \
  | sed -E 's/name="android:|android:|"|=//g' | sort -u | comm -23 - "$WORK/framework-attrs" > "$WORK/newer-attrs"
mkdir -p "$WORK/compat-res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  while read -r a; do
    echo "    <attr name=\"android_$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\" />"
  done < "$WORK/newer-attrs"
  echo '</resources>'; } > "$WORK/compat-res/values/compat-attrs.xml"
if [ -s "$WORK/newer-attrs" ]; then
  sed_args=()
  while read -r a; do
    sed_args+=(-e "s#<attr name=\"android:$a\"[^>]*/>#<attr name=\"android_$a\"/>#g"
               -e "s#[[:space:]]android:$a=\"[^\"]*\"##g"
               -e "/<item name=\"android:$a\">/d")
  done < "$WORK/newer-attrs"
  grep -rlE "android:($(paste -sd'|' "$WORK/newer-attrs"))[\"=]" "$WORK/libs" --include='*.xml' | xargs -r sed -i -E "${sed_args[@]}"
  echo "android-res: framework attributes newer than API 29 worked around: $(paste -sd' ' "$WORK/newer-attrs")"
fi
macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$WORK/libs" --include='*.xml' || true)
if [ -n "$macros" ]; then
  # name<TAB>value, values resolved until no @macro/ is left, then a sed script replacing every use
  printf '%s\n' "$macros" | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' | awk -F'\t' '
    { v[$1] = $2 } END {
      for (i = 0; i < 10; i++) for (k in v) while (match(v[k], /@macro\/[A-Za-z0-9_.]+/)) {
        r = substr(v[k], RSTART + 7, RLENGTH - 7); v[k] = substr(v[k], 1, RSTART - 1) v[r] substr(v[k], RSTART + RLENGTH) }
      for (k in v) { gsub(/[\/&#]/, "\\\\&", v[k]); print "s#@macro/" k "([^A-Za-z0-9_.]|$)#" v[k] "\\1#g" } }' > "$WORK/macros.sed"
  grep -rlE '<macro |@macro/' "$WORK/libs" --include='*.xml' | xargs sed -i -E -f "$WORK/macros.sed" -e '/<macro name=/d'
  echo "android-res: $(wc -l < "$WORK/macros.sed") <macro> resources expanded"
fi
echo "android-res: ${#packages[@]} AARs with resources staged ($(ms))"

# ---- 2b. app res -----------------------------------------------------------------------------
APP_RES=$WORK/app-res
cp -r "$MAIN/res" "$APP_RES"
# aapt1 has no 'navigation' resource type. Nav graphs are compiled XML read by id, so they can live
# under any compiled-XML type the app does not use itself; public.xml gives that type the type id
# of R.navigation, so the committed R.navigation.* ids stay valid.
NAV_TYPE=navigation
if compgen -G "$APP_RES/navigation*" >/dev/null; then
  for t in transition interpolator animator anim xml; do
    if ! compgen -G "$APP_RES/$t" >/dev/null && ! compgen -G "$APP_RES/$t-*" >/dev/null \
       && ! grep -q "class $t *{" "$COMMITTED_R" 2>/dev/null; then NAV_TYPE=$t; break; fi
  done
  [ "$NAV_TYPE" != navigation ] || { echo "android-res: no free type for navigation graphs" >&2; exit 1; }
  for d in "$APP_RES"/navigation*; do mv "$d" "$APP_RES/$NAV_TYPE${d##*/navigation}"; done
  find "$APP_RES" -name '*.xml' -exec sed -i "s#@navigation/#@$NAV_TYPE/#g" {} +
fi
find "$APP_RES" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +

# Pin the ids of the committed R.java with a generated values/public.xml (nested class = type).
# R field names have '_' where resource names have '.', so dotted names are looked up in the app's
# values; ids that only exist as @+id in layouts get an <item type="id"> so that aapt knows them.
# aapt1 insists that attr is type 0x01 ("First type is not attr!"): when R.java has attr elsewhere
# (aapt2 usually puts it at 0x03/0x04), attr and the type at 0x01 are left unpinned and the check in
# step 4 reports the new values (UPDATE_R=1 rewrites R.java with them).
if [ -f "$COMMITTED_R" ]; then
  grep -rhoE 'name="[^"]*\.[^"]*"' "$APP_RES"/values* | sed -E 's/name="(.*)"/\1/' | sort -u > "$WORK/dotted-names"
  awk -v nav="$NAV_TYPE" '
    FNR == NR { d = $0; gsub(/\./, "_", d); real[d] = $0; next }
    /static final class [a-z_]+ *\{/ { t = $0; sub(/.*class /, "", t); sub(/ *\{.*/, "", t); next }
    t != "styleable" && /static (final )?int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
      line = $0; sub(/.*static (final )?int /, "", line); split(line, kv, /[ =;]+/)
      v = kv[2]; if (v !~ /^0x/) v = sprintf("0x%08x", v); v = tolower(v)
      n = (kv[1] in real) ? real[kv[1]] : kv[1]
      tt = (t == "navigation") ? nav : t
      type_of[substr(v, 5, 2)] = tt; if (t == "attr") attr_tid = substr(v, 5, 2)
      nn++; ty[nn] = tt; nm[nn] = n; id[nn] = v }
    END {
      skip_attr = (attr_tid != "" && attr_tid != "01")
      if (skip_attr) printf "android-res: WARNING: R.java has attr at type 0x%s, aapt1 needs 0x01: attr%s not pinned\n", attr_tid, ("01" in type_of) ? " and " type_of["01"] : "" > "/dev/stderr"
      print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>"
      for (i = 1; i <= nn; i++) {
        if (skip_attr && (ty[i] == "attr" || substr(id[i], 5, 2) == "01")) continue
        if (ty[i] == "id") printf "    <item type=\"id\" name=\"%s\" />\n", nm[i]
        printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", ty[i], nm[i], id[i]; pinned++ }
      print "</resources>"
      printf "android-res: %d ids pinned from R.java\n", pinned > "/dev/stderr" }
  ' "$WORK/dotted-names" "$COMMITTED_R" > "$APP_RES/values/public.xml"
fi

# ---- 3. aapt ---------------------------------------------------------------------------------
# One link of everything. R.txt lists every id; aapt's R.java for the app goes to a scratch dir.
assets=()
[ -d "$MAIN/assets" ] && assets=(-A "$MAIN/assets")
mkdir -p "$WORK/gen"

"$AAPT" package -f --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$APP_RES" "${res_args[@]}" -S "$WORK/compat-res" "${assets[@]}" \
  -J "$WORK/gen" --output-text-symbols "$WORK" \
  -F "$BUILD_DIR/resources.ap_"

echo "android-res: aapt done ($(ms))"

# R classes for the libraries, as the Android Gradle plugin makes them: one per AAR package, holding
# the symbols of the AAR's R.txt with the final ids from aapt's R.txt. (aapt's own --extra-packages
# would write every id into every package: 50 x 2.5 MB of Java.)
gen_r() { # aar-dir out-dir
  local pkg
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1/AndroidManifest.xml" | head -1)
  [ -s "$1/R.txt" ] && [ "$pkg" != "$APP_PKG" ] || return 0
  mkdir -p "$2/${pkg//.//}"
  awk -v pkg="$pkg" -v out="$2/${pkg//.//}/R.java" -v lib="$(basename "$1")" '
    FNR == NR { k = $2 " " $3; if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); arr[k] = v } else val[k] = $4; next }
    { k = $2 " " $3
      if ($1 == "int[]") { if (!(k in arr)) { miss++; arr[k] = "{ }" }; line = "public static final int[] " $3 " = " arr[k] ";" }
      else { if (!(k in val)) { miss++; val[k] = "0" }; line = "public static final int " $3 " = " val[k] ";" }
      if (!($2 in seen)) { seen[$2] = 1; types[++nt] = $2 }
      body[$2] = body[$2] "        " line "\n" }
    END {
      printf "/* Generated by tools/android-res.sh from %s R.txt and aapt ids. */\npackage %s;\n\npublic final class R {\n    private R() {}\n", lib, pkg > out
      for (i = 1; i <= nt; i++) printf "    public static final class %s {\n        private %s() {}\n%s    }\n", types[i], types[i], body[types[i]] > out
      print "}" > out
      if (miss) printf "android-res: %s: %d R.txt symbols have no resource (set to 0): from older dependency versions or -v30+ only\n", lib, miss > "/dev/stderr" }
  ' "$WORK/R.txt" "$1/R.txt"
}
for aar in "$BUILD_DIR"/aar/main/*/; do gen_r "$aar" "$GEN"; done
GEN_TEST=$BUILD_DIR/generated-test-sources/aapt
rm -rf "$GEN_TEST" && mkdir -p "$GEN_TEST"
for aar in "$BUILD_DIR"/aar/test/*/; do gen_r "$aar" "$GEN_TEST"; done
echo "android-res: library R classes: $(find "$GEN" "$GEN_TEST" -name R.java | wc -l) ($(ms))"

# ---- 4. the committed R.java must hold aapt's ids ---------------------------------------------
if [ -f "$COMMITTED_R" ]; then
  awk -v nav="$NAV_TYPE" -v update="${UPDATE_R:-}" -v out="$WORK/R.java.updated" '
    function num(x,   i, n) { x = tolower(x); gsub(/[ \t]/, "", x); if (x !~ /^0x/) return x + 0
      n = 0; for (i = 3; i <= length(x); i++) n = n * 16 + index("0123456789abcdef", substr(x, i, 1)) - 1; return n }
    function nums(x,   p, c, i, r) { c = split(x, p, /,/); r = ""; for (i = 1; i <= c; i++) r = r "," num(p[i]); return r }
    FNR == NR { k = $2 " " $3; if ($1 == "int[]") { v = $0; sub(/^[^{]*\{ */, "", v); sub(/ *\}.*/, "", v); arr[k] = v } else val[k] = $4; next }
    /static final class [a-z_]+ *\{/ { t = $0; sub(/.*class /, "", t); sub(/ *\{.*/, "", t); tt = (t == "navigation") ? nav : t }
    /static (final )?int\[\] [A-Za-z0-9_]+ *= *\{.*\}/ {
      n = $0; sub(/.*int\[\] */, "", n); sub(/[ =].*/, "", n)
      have = $0; sub(/^[^{]*\{ */, "", have); sub(/ *\}.*/, "", have)
      if (!((tt " " n) in arr)) { bad++; printf "  R.%s.%s: no such styleable\n", t, n > "/dev/stderr" }
      else if (nums(have) != nums(arr[tt " " n])) {
        bad++; printf "  R.%s.%s = { %s } but aapt has { %s }\n", t, n, have, arr[tt " " n] > "/dev/stderr"
        sub(/\{.*\}/, "{ " arr[tt " " n] " }") } }
    /static (final )?int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
      n = $0; sub(/.*static (final )?int /, "", n); split(n, kv, /[ =;]+/)
      k = tt " " kv[1]
      if (!(k in val)) { bad++; printf "  R.%s.%s: no such resource\n", t, kv[1] > "/dev/stderr" }
      else if (num(kv[2]) != num(val[k])) {
        bad++; printf "  R.%s.%s = %s but aapt assigned %s\n", t, kv[1], kv[2], val[k] > "/dev/stderr"
        nv = (kv[2] ~ /^0x/ || t == "styleable") ? val[k] : sprintf("%d", num(val[k])); sub(/= *[0-9a-fA-Fx]+ *;/, "= " nv ";") } }
    { print > out }
    END { if (bad) { printf "android-res: %d ids in R.java differ from aapt'"'"'s (UPDATE_R=1 rewrites them)\n", bad > "/dev/stderr"; exit update ? 0 : 1 } }
  ' "$WORK/R.txt" "$COMMITTED_R" || exit 1
  if [ -n "${UPDATE_R:-}" ] && ! cmp -s "$WORK/R.java.updated" "$COMMITTED_R"; then
    cp "$WORK/R.java.updated" "$COMMITTED_R"; echo "android-res: $COMMITTED_R updated"
  fi
  echo "android-res: $(basename "$COMMITTED_R") agrees with aapt's ids ($(ms))"
fi
