#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# copied every AAR to target/aars/{main,test}/<groupId>.<artifactId>-<version>.aar.
#  0. unzips each AAR to target/aars/{main,test}/<same name without .aar>/;
#  1. puts each AAR's classes.jar (and libs/*.jar) on the class path by unzipping it
#     into target/classes (main AARs) or target/test-classes (test-only AARs);
#  2. runs Debian's aapt (aapt1) over the app's res/ plus every AAR's res/ against
#     Debian's framework-res.apk, giving R.java (app + each library package) and
#     target/resources.ap_ (the resource APK Robolectric loads).
set -euo pipefail
base=$1; target=$2
aars=$target/aars
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
rdir=$target/generated-sources/r
apk=$target/resources.ap_

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_classes() { # $1 = unpacked AAR dir, $2 = destination
  local jar
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null
    # Kotlin finds top-level functions (e.g. core-ktx's View.isVisible) through the module files
    [ -f "$jar" ] && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true
  done
  return 0
}

# Make an AAR's res/ acceptable to aapt1 (Debian's, Android 10, API 29 framework-res):
#  - the <id name="x"/> shorthand (lifecycle 2.3+, savedstate 1.1+) -> <item type="id" name="x"/>
#  - a format on an android: attr reused in a declare-styleable (constraintlayout 2.1) -> dropped
#  - a percentage in <dimen> (material 1.12: 30%) -> <item type="dimen" format="fraction">
#  - android: attributes newer than API 29 (android:lStar, core 1.7+): in a declare-styleable
#    <attr name="android:X"/> becomes a local attr android_X, so the styleable index field keeps
#    its name (Foo_android_X) and the library code finds it, never set; uses of android:X in
#    XML attributes and style items are dropped.
#  - <macro> (aapt2 only; material 1.7+): every @macro/name is replaced by its value.
#  - forward references @id/x in layouts etc. (aapt2 allows them) -> @+id/x
#  - if files in its -v30+ qualifier folders name framework resources newer than API 29
#    (e.g. @android:color/system_neutral2_600 in material's color-v31), all its -v30+
#    folders are dropped: on Robolectric's SDK 35 the lower-version resources are used.
fix_res_for_aapt1() { # $1 = unpacked AAR dir
  local res=$1/res x f r
  [ -d "$res" ] || return 0
  find "$res" -name '*.xml' -not -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  local newer; newer=$(find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?')
  if [ -n "$newer" ]; then
    for r in $(grep -rhoE '[@?]android:(attr/)?[a-z]+/[A-Za-z0-9_.]+|\?android:[A-Za-z0-9_]+' $newer \
               | sed -E 's#^[@?]android:##; s#^([A-Za-z0-9_]+)$#attr/\1#' | sort -u); do
      if ! grep -qxF "$r" "$fw_res"; then
        echo "note: ${1#$aars/} names android:$r (newer than API 29): its res/*-v30+ folders are dropped" >&2
        rm -rf $newer; break
      fi
    done
  fi
  if grep -rqs '<macro ' "$res"/values*; then
    grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$res"/values* \
      | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' > "$1/macros.tsv"
    for f in $(grep -rlE '@macro/|<macro ' "$res"); do
      awk -F'\t' 'NR == FNR { m[$1] = $2; next }
        /<macro name=/ { next }
        { line = $0; out = ""
          for (i = 0; i < 5 && line ~ /@macro\//; i++) {   # a macro may name another macro
            out = ""
            while (match(line, /@macro\/[A-Za-z0-9_]+/)) {
              n = substr(line, RSTART + 7, RLENGTH - 7)
              out = out substr(line, 1, RSTART - 1) ((n in m) ? m[n] : "@missing_macro/" n)
              line = substr(line, RSTART + RLENGTH)
            }
            line = out line
          }
          print line }' "$1/macros.tsv" FS='\n' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
    done
  fi
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  for x in $(grep -rhoE '(name="android:[A-Za-z0-9_]+"|[[:space:]]android:[A-Za-z0-9_]+=)' "$res" \
             | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | sort -u | comm -23 - "$fw_attrs"); do
    echo "note: android:$x is not in framework-res.apk (API 29): rewritten in ${1#$aars/}" >&2
    find "$res" -name '*.xml' -exec sed -i -E \
      -e "s#<attr name=\"android:$x\"[[:space:]]*/>#<attr name=\"android_$x\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>#g" \
      -e "s#<item name=\"android:$x\">[^<]*</item>##g" \
      -e "s#[[:space:]]android:$x=\"[^\"]*\"##g" {} +
  done
}

# the resources (type/name) and attributes of the framework aapt compiles against
fw_res=$aars/framework-res.txt; fw_attrs=$aars/framework-attrs.txt
mkdir -p "$aars"
[ -s "$fw_res" ] || aapt dump resources "$framework" \
  | sed -nE 's#.*spec resource 0x01[0-9a-f]{6} android:([a-z]+/[A-Za-z0-9_.]+):.*#\1#p' | sort -u > "$fw_res"
sed -n 's#^attr/##p' "$fw_res" > "$fw_attrs"

# copy-dependencies never deletes: an AAR left from an older version would be merged too
dups=$(ls "$aars"/main "$aars"/test 2>/dev/null | sed -nE 's/-[0-9][A-Za-z0-9.-]*\.aar$//p' | sort | uniq -d)
[ -z "$dups" ] || { echo "error: two versions of $dups in $aars: run mvn clean" >&2; exit 1; }

mkdir -p "$target/classes" "$target/test-classes"
for aar in "$aars"/main/*.aar "$aars"/test/*.aar; do
  [ -f "$aar" ] || continue
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; unzip -qo "$aar" -d "$dir"
    fix_res_for_aapt1 "$dir"
  fi
done
for d in "$aars"/main/*/; do unzip_classes "$d" "$target/classes"; done
if [ -d "$aars/test" ]; then for d in "$aars"/test/*/; do unzip_classes "$d" "$target/test-classes"; done; fi

# aapt: app res first (first -S wins), then each AAR's res as an overlay.
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
res_args=(-S "$base/src/main/res")
for d in "$aars"/main/*/; do
  case $d in */com.android.support.*) continue ;; esac   # classes only (arouter-api); androidx has its resources
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

# nothing to do when no input is newer than the last resources.ap_
if [ -f "$apk" ] && [ -d "$rdir" ] && [ -z "$(find "$manifest" "$base/src/main/res" "$base/src/main/assets" \
     "$aars"/main/*.aar "$0" -newer "$apk" -print -quit 2>/dev/null)" ]; then
  echo "android resources up to date: $apk"; exit 0
fi
rm -rf "$rdir" "$target/aapt"; mkdir -p "$rdir" "$target/aapt"
( set -x
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$manifest" \
    -I "$framework" \
    "${res_args[@]}" "${asset_args[@]}" \
    -J "$rdir" \
    --output-text-symbols "$target/aapt" \
    -F "$apk"
)

# Library R classes, as AGP makes them: for each AAR with a non-empty R.txt, a class
# <its package>.R holding exactly the symbols of its R.txt, with the app's values
# (aapt's R.txt of the merged resources). Library code reads its own R at run time.
# Symbols that the merged resources lack (an R.txt written against older dependency
# versions) are left out, as AGP does.
declare -A rtxt=()                  # package -> the R.txt files of its AARs
for d in "$aars"/main/*/; do
  case $d in */com.android.support.*) continue ;; esac
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] || continue
  rtxt[$p]="${rtxt[$p]:-} $d/R.txt"
done
for p in "${!rtxt[@]}"; do
  out="$rdir/${p//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  cat ${rtxt[$p]} | sort -k2,2 -k3,3 -u | awk -v pkg="$p" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    NF < 4 { next }
    { k = $2 " " $3
      if (!(k in val)) { skipped++; next }   # a symbol of an older dependency version: dropped, as AGP does
      if ($2 != cur) { if (cur != "") body = body "    }\n"; body = body "    public static final class " $2 " {\n"; cur = $2 }
      body = body "        public static final " $1 " " $3 " = " val[k] ";\n" }
    END { if (skipped) printf "note: %d symbol(s) of the R.txt of %s are not in the merged resources, left out\n", skipped, pkg > "/dev/stderr"
          printf "/* Generated from the R.txt of the AARs of package %s, with the values of aapt'"'"'s R.txt. */\npackage %s;\n\npublic final class R {\n%s", pkg, pkg, body
          if (cur != "") print "    }"
          print "}" }
  ' "$target/aapt/R.txt" - > "$out"
done
