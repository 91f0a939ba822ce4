#!/usr/bin/env bash
# Android step of the plain-Maven build (no Android SDK, no Gradle), run by exec-maven-plugin
# in generate-sources. Inputs, written by maven-dependency-plugin:build-classpath in Maven order:
#   target/aar-main.classpath  AARs of scope compile/runtime  (':'-separated paths)
#   target/aar-test.classpath  AARs of scope test only
# Outputs:
#   target/aar/<groupId>_<artifactId-version>/  each AAR unpacked (res/ made aapt-v1 friendly)
#   target/generated-sources/r/**/R.java        R for the app package + the package of every AAR
#   target/android/resources.apk                binary resources (resources.arsc etc.) for Robolectric
#   target/classes/**, target/test-classes/**   classes.jar + libs/*.jar of main / test-only AARs
#   target/test-classes/com/android/tools/test_config.properties   Robolectric's pointer to the above
# Usage: android.sh <basedir> <app-package> [<local-maven-repo>]
# Needs: apt-get install -y aapt android-framework-res   (unzip optional: falls back to `jar xf`)
set -euo pipefail
BASE=$(cd "$1" && pwd)
APP_PKG=$2
REPO=${3:-$HOME/.m2/repository}
T=$BASE/target
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { # <archive> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF'
  else (cd "$2" && jar xf "$1" && rm -f META-INF/MANIFEST.MF); fi
}
aars() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t MAIN_AARS < <(aars "$T/aar-main.classpath")
mapfile -t TEST_AARS < <(aars "$T/aar-test.classpath")

aar_dir() { # <aar file> -> target/aar/<groupId>_<artifactId>-<version>  (androidx.core:core and androidx.test:core differ)
  local rel=${1#"$REPO"/}
  if [ "$rel" != "$1" ]; then local g; g=$(dirname "$(dirname "$(dirname "$rel")")"); echo "$T/aar/${g//\//.}_$(basename "$1" .aar)"
  else echo "$T/aar/$(basename "$1" .aar)"; fi
}

# 1. unpack each AAR once (again only if the .aar is newer); extract its classes
extract() { # <aar> <classes-dir>
  local d; d=$(aar_dir "$1")
  if [ ! -f "$d/.unpacked" ] || [ "$1" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; unzip_to "$1" "$d"
    if [ -d "$d/res" ]; then
      # aapt (v1) rejects two aapt2-era idioms found in AAR values files:
      #   <id name="x"/>                                     -> <item type="id" name="x"/>
      #   <attr format="f" name="android:y"/> in a styleable  -> <attr name="android:y"/>
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    fi
    touch "$d/.unpacked"
  fi
  local stamp=$2/.aar-$(basename "$d")   # cleared by mvn clean together with the classes
  if [ ! -f "$stamp" ] || [ "$d/.unpacked" -nt "$stamp" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip_to "$j" "$2"; done
    touch "$stamp"
  fi
}
for a in "${MAIN_AARS[@]}"; do extract "$a" "$T/classes"; done
for a in "${TEST_AARS[@]}"; do extract "$a" "$T/test-classes"; done

# 2. aapt: app res/ first (it wins), then AAR res/ in Maven order (direct deps before transitive)
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for a in "${MAIN_AARS[@]}"; do
  d=$(aar_dir "$a")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then PKGS+=("$p"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

R_OUT=$T/generated-sources/r
APK=$T/android/resources.apk
mkdir -p "$T/android" "$R_OUT"
printf '%s\n' "$APP_PKG" "$EXTRA" "${RES_ARGS[@]}" "${ASSETS[@]}" > "$T/android/inputs.new"
if [ -f "$APK" ] && cmp -s "$T/android/inputs.txt" "$T/android/inputs.new" \
   && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "${ASSETS[@]:1}" -newer "$APK" -print -quit)" ]; then
  echo "aapt: up to date"
else
  R_TMP=$T/android/r.tmp
  rm -rf "$R_TMP"; mkdir -p "$R_TMP"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -I "$FRAMEWORK_RES" -J "$R_TMP" --custom-package "$APP_PKG" \
    ${EXTRA:+--extra-packages "$EXTRA"} -F "$APK.tmp"
  mv "$APK.tmp" "$APK"
  # replace only R.java files whose content changed, so javac's stale check stays useful
  (cd "$R_TMP" && find . -name '*.java') | while IFS= read -r f; do
    cmp -s "$R_TMP/$f" "$R_OUT/$f" || { mkdir -p "$(dirname "$R_OUT/$f")"; cp "$R_TMP/$f" "$R_OUT/$f"; }
  done
  (cd "$R_OUT" && find . -name '*.java') | while IFS= read -r f; do [ -f "$R_TMP/$f" ] || rm -f "$R_OUT/$f"; done
  rm -rf "$R_TMP"
  echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs; R packages: $APP_PKG${EXTRA:+:$EXTRA}"
fi
mv "$T/android/inputs.new" "$T/android/inputs.txt"

# 3. Robolectric's build-system API: /com/android/tools/test_config.properties on the test classpath
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
