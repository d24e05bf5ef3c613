#!/usr/bin/env bash
# The Android build steps Maven has no plugin for. Maven runs it (exec-maven-plugin, phase
# generate-sources) from the project's base directory, after maven-dependency-plugin has copied
# the AARs to target/aar-files (scope runtime) and target/aar-test-files (scope test = all):
#  1. unpacks each AAR to target/aar/<group.artifact>/ and unzips its classes.jar and libs/*.jar
#     into target/classes (test AARs: target/test-classes), so they are on every class path;
#  2. rewrites the AARs' res/ where Debian's aapt 1 + the API-29 framework-res.apk choke;
#  3. runs aapt: target/resources.ap_ (Robolectric's resource APK) and the app package's R.java;
#  4. writes an R.java for every library package (the symbols of its R.txt, with the app's ids)
#     and compiles all R classes into target/classes.
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
for tool in aapt unzip javac awk sed; do
  command -v $tool >/dev/null || { echo "android-prepare: no $tool (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-prepare: no $FRAMEWORK (apt-get install -y android-framework-res)" >&2; exit 1; }

# 0. The sources in the build: every file under src/main/java but those BUILD_EXCLUDES (the pom's
#    build.excludes) names, linked into target/src, which is the compilers' source directory
rm -rf $T/src; mkdir -p $T/src
set -f; printf '%s\n' ${BUILD_EXCLUDES:-} | sed -e 's/[.]/\\./g' -e 's/[*][*]/@@/g' -e 's/[*]/[^\/]*/g' -e 's/@@/.*/g' -e 's/^/^/' -e 's/$/$/' > $T/excludes.re; set +f
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | grep -Ev -f ../../../$T/excludes.re || true) |
  while read -r f; do mkdir -p "$T/src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/src/$f"; done
#    and the stand-ins for outside libraries that no registry serves (stubs/android, see the README)
if [ -d stubs/android ]; then
  (cd stubs/android && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') |
    while read -r f; do mkdir -p "$T/src/$(dirname "$f")"; ln -s "$PWD/stubs/android/$f" "$T/src/$f"; done
fi

# 1. AAR classes onto the class path
unpack() { # $1: folder of *.aar, $2: where to unpack them, $3: class output folder, $4: AARs to skip
  rm -rf "$2"; mkdir -p "$2" "$3"
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    if [ -n "${4:-}" ] && [ -e "$4/$(basename "$f")" ]; then continue; fi
    d="$2/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$3"; fi
    done
  done
}
unpack $T/aar-files $T/aar $T/classes
unpack $T/aar-test-files $T/aar-test $T/test-classes $T/aar-files   # test scope: all AARs less the main ones

# 2. aapt 1 knows neither AAPT2-only syntax nor framework resources newer than API 29
for f in $T/aar/*/res/values*/*.xml; do
  if [ -f "$f" ]; then sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    "$f"; fi
done
for f in $T/aar/*/res/layout*/*.xml; do
  if [ -f "$f" ]; then sed -i -e 's#"@id/#"@+id/#g' "$f"; fi
done
for f in $T/aar/*/res/*-v3[0-9]*/*.xml; do
  if [ -f "$f" ]; then sed -i -E -e 's#@android:color/system_[a-z0-9_]+#\#FF808080#g' "$f"; fi
done

# 3. aapt: the app's res first (it wins), the libraries' res as overlays
GEN=$T/generated-sources/r
rm -rf $GEN $T/r-txt; mkdir -p $GEN $T/r-txt
args=(package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" -J $GEN
      -F $T/resources.ap_ --output-text-symbols $T/r-txt)
if [ -d "$APP_RES" ]; then args+=(-S "$APP_RES"); fi
for r in $T/aar/*/res; do if [ -d "$r" ]; then args+=(-S "$r"); fi; done
if [ -d src/main/assets ]; then args+=(-A src/main/assets); fi
aapt "${args[@]}"

# 4. R of each library package: the names its R.txt lists, with the ids aapt gave them
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg_of "$MANIFEST")
for d in $T/aar/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(pkg_of "$d/AndroidManifest.xml")
  if [ -z "$pkg" ] || [ "$pkg" = "$APP_PKG" ]; then continue; fi
  out=$GEN/${pkg//.//}/R.java
  if [ -f "$out" ]; then continue; fi
  mkdir -p "$(dirname "$out")"
  sort -k2,2 -s "$d/R.txt" | awk -v pkg="$pkg" -v lib="$(basename "$d")" -v dropped="$T/r-txt/dropped" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; isarr[k] = ($1 == "int[]"); next }
    FNR == 1 { print "package " pkg ";\n\npublic final class R {\n  private R() {}" }
    {
      k = $2 " " $3
      if (!(k in val)) { print lib ": " k >> dropped; next }  # resource of an older dependency version
      if ($2 != cls) { if (cls != "") print "  }"; cls = $2; print "  public static final class " cls " {\n    private " cls "() {}" }
      if (isarr[k]) { v = val[k]; gsub(/[{}]/, "", v); print "    public static final int[] " $3 " = {" v "};" }
      else print "    public static final int " $3 " = " val[k] ";"
    }
    END { if (cls != "") print "  }"; print "}" }
  ' $T/r-txt/R.txt - > "$out"
done
javac -nowarn -encoding UTF-8 -d $T/classes $(find $GEN -name R.java)
echo "android-prepare: $(ls $T/aar | wc -l) AARs, $(find $GEN -name R.java | wc -l) R classes," \
     "$( [ -f $T/r-txt/dropped ] && wc -l < $T/r-txt/dropped || echo 0) R.txt symbols absent from the merged resources; $T/resources.ap_"
