#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) for one program module, after
# maven-dependency-plugin has copied the AARs to target/aars/{main,test}/.
#   android-res.sh <module dir> <app package> <package id>
#  0. gathers the module's src/main/java, 002_app/src/main/java and stubs/ into
#     target/generated-sources/app, less the R$*.java tables and what <module>/build-excludes.txt names
#  1. unzips each AAR; classes.jar (+ libs/*.jar) -> target/classes, test-only AARs -> target/test-classes
#  2. turns the module's R$*.java constants (+ src/main/stable-ids.txt) into aapt2's stable ids, so every
#     id keeps its value; aapt2 compiles every AAR's res/ and the module's res/ and links target/aapt/app.ap_
#  3. writes R for the app and for every AAR with a non-empty R.txt
# Needs: apt-get install aapt android-framework-res unzip   (/usr/bin/aapt2)
set -euo pipefail
B=$(cd "${1:-.}" && pwd)
PKG=$2
PKG_ID=$3
ROOT=$(cd "$B/.." && pwd)
T=$B/target
FW=/usr/share/android-framework-res/framework-res.apk   # Android 10 (API 29)
OUT=$T/aapt
GEN=$T/generated-sources/aapt
SRC=$T/generated-sources/app
rm -rf "$OUT" "$GEN" "$SRC"
mkdir -p "$OUT/flat" "$GEN" "$SRC" "$T/classes" "$T/test-classes"

# 0. sources: one list per module of files (or folders, ending in /) left out of the compile
excludes=()
if [ -f "$B/build-excludes.txt" ]; then
  while IFS= read -r line; do
    line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
    [ -n "$line" ] && excludes+=("$line")
  done < "$B/build-excludes.txt"
fi
for dir in "$B/src/main/java" "$ROOT/002_app/src/main/java" "$ROOT/stubs"; do
  [ -d "$dir" ] || continue
  (cd "$dir" && find . -type f \( -name '*.kt' -o -name '*.java' \) ! -name 'R$*.java' | sed 's|^\./||') |
  while IFS= read -r f; do
    rel=${dir#"$ROOT"/}/$f
    skip=
    for e in "${excludes[@]+"${excludes[@]}"}"; do
      case "$e" in */) [[ "$rel" == "$e"* ]] && skip=1 ;; *) [ "$rel" = "$e" ] && skip=1 ;; esac
    done
    [ -n "$skip" ] && continue
    mkdir -p "$SRC/$(dirname "$f")"
    cp "$dir/$f" "$SRC/$f"
  done
done

# 1. unzip the AARs; their classes onto the Maven class path
for a in "$T"/aars/*/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
done
unpack_classes() { # $1 = aars dir, $2 = destination
  local j
  for j in "$1"/*/classes.jar "$1"/*/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack_classes "$T/aars/main" "$T/classes"
unpack_classes "$T/aars/test" "$T/test-classes"

# 2a. stable ids from the R$<type>.java tables of the app package (styles: '_' stands for '.')
IDS=$OUT/stable-ids.txt
: > "$IDS"
for r in "$B/src/main/java/${PKG//.//}"/R\$*.java; do
  [ -f "$r" ] || continue
  type=${r##*/R\$}; type=${type%.java}
  [ "$type" = styleable ] && continue
  sed -n 's/^[[:space:]]*public static final int \([A-Za-z0-9_]*\)[[:space:]]*=[[:space:]]*\(-\{0,1\}[0-9][0-9xXa-fA-F]*\);.*/\1 \2/p' "$r" |
  while read -r name value; do
    [ "$type" = style ] && name=${name//_/.}
    printf '%s:%s/%s = 0x%08x\n' "$PKG" "$type" "$name" "$((value & 0xffffffff))"
  done >> "$IDS"
done
[ -f "$B/src/main/stable-ids.txt" ] && cat "$B/src/main/stable-ids.txt" >> "$IDS"

# 2b. API 29's framework-res.apk lacks android:attr/lStar (API 31), which androidx.core >= 1.7 declares
#     in a styleable, and the foreground service types microphone (API 30) and specialUse (API 34) that the
#     full manifest names. A small "android" package (id 0x01, public ids from android.R.attr, flag ids past
#     the framework's last id), linked before framework-res, fills the gap.
S=$OUT/android-stub
mkdir -p "$S/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$S/AndroidManifest.xml"
cat > "$S/res/values/public.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
  <attr name="foregroundServiceType">
    <flag name="microphone" value="0x80"/>
    <flag name="specialUse" value="0x40000000"/>
  </attr>
  <public type="attr" name="foregroundServiceType" id="0x01010599"/>
  <public type="id" name="microphone" id="0x01020600"/>
  <public type="id" name="specialUse" id="0x01020601"/>
</resources>
EOF
aapt2 compile --dir "$S/res" -o "$S/res.zip"
aapt2 link --manifest "$S/AndroidManifest.xml" -o "$S/android-stub.apk" "$S/res.zip"

# 2c. compile each library's res/ (as overlays, app last = highest priority)
overlays=()
for d in "$T"/aars/main/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$OUT/flat/$name.zip"
    overlays+=(-R "$OUT/flat/$name.zip")
  fi
done
app=()
if [ -d "$B/src/main/res" ]; then
  aapt2 compile --dir "$B/src/main/res" -o "$OUT/flat/app.zip"
  app=(-R "$OUT/flat/app.zip")
fi
assets=()
[ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")

# 2d. link at the module's package id, ids pinned by the stable ids above
aapt2 link -o "$OUT/app.ap_" \
  -I "$S/android-stub.apk" -I "$FW" \
  --manifest "$B/src/main/AndroidManifest.xml" \
  --package-id "$PKG_ID" --allow-reserved-package-id \
  --stable-ids "$IDS" --emit-ids "$OUT/ids.txt" \
  --auto-add-overlay "${overlays[@]}" "${app[@]+"${app[@]}"}" "${assets[@]+"${assets[@]}"}" \
  --java "$GEN" --output-text-symbols "$OUT/R.txt"

# 3. one R class per library package, holding the symbols of that AAR's R.txt with the app's final ids
n=0
for d in "$T"/aars/main/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); jt[k] = $1; val[k] = v; next }
    { k = $2 " " $3
      if ((k in val) && !(k in seen)) { seen[k] = 1; body[$2] = body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n" } }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
          print "}" }' "$OUT/R.txt" "$d/R.txt" > "$GEN/${pkg//.//}/R.java"
  n=$((n + 1))
done
echo "android-res.sh: $(find "$SRC" -type f | wc -l) sources, $(wc -l < "$IDS") stable ids, R for app + $n library packages -> $OUT/app.ap_"
