#!/usr/bin/env bash
# Android resource/AAR preparation for a Maven build without the Android SDK.
# Called by exec-maven-plugin in the generate-sources phase (see pom.xml).
#
#  1. unzips every AAR that maven-dependency-plugin copied to $AAR_DIR/{main,test}/*.aar
#     into $AAR_DIR/{main,test}/<name>/ (classes.jar, res/, AndroidManifest.xml, R.txt, libs/...)
#  2. merges classes.jar + libs/*.jar of main AARs into target/classes (on compile+test class path)
#     and of test AARs into target/test-classes (test class path only)
#  3. runs Debian's aapt (v1) once: compiles app res + AAR res into a resources apk for
#     Robolectric (binary resources mode) and writes R.java for the app package and, via
#     --extra-packages, for every AAR package that has resources.
set -euo pipefail

BASEDIR=$1            # ${project.basedir}
TARGET=$2             # ${project.build.directory}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

AAR_DIR=$TARGET/aar
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

extract() {  # extract <zip> <destdir>  (unzip if installed, else the JDK's jar tool)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && "${JAR:-jar}" xf "$1"); fi
}

nonempty() { [ -d "$1" ] && [ -n "$(find "$1" -type f -print -quit)" ]; }

res_dirs=()
asset_dirs=()
packages=(com.pelvolix.iosdialog)   # R of the own library code under com.pelvolix.iosdialog (RefreshDefaultView, SearchEdit)
for scope in main test; do
  case $scope in main) classes=$TARGET/classes ;; test) classes=$TARGET/test-classes ;; esac
  mkdir -p "$classes"
  for aar in "$AAR_DIR/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"
    extract "$aar" "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && extract "$jar" "$classes"
    done
    rm -rf "$classes/META-INF/MANIFEST.MF"
    [ "$scope" = main ] || continue
    if nonempty "$dir/res"; then
      res_dirs+=(-S "$dir/res")
      # library code references <its manifest package>.R: have aapt write that R class too
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
    if nonempty "$dir/assets"; then asset_dirs+=(-A "$dir/assets"); fi
  done
done

rm -rf "$GEN" && mkdir -p "$GEN"
extra=()
if [ ${#packages[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")"); fi
if [ -d "$BASEDIR/src/main/assets" ]; then asset_dirs=(-A "$BASEDIR/src/main/assets" "${asset_dirs[@]}"); fi

# -S order = priority: app res first, then libraries (--auto-add-overlay lets later dirs add new resources)
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${res_dirs[@]}" \
  "${asset_dirs[@]}" \
  -I "$FRAMEWORK_RES" \
  "${extra[@]}" \
  -J "$GEN" \
  --output-text-symbols "$TARGET" \
  -F "$APK"
