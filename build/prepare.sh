#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml), after the AARs are copied into target/aar-files:
#  1. unpacks each AAR into target/aars and puts its classes (classes.jar and libs/*.jar) into target/classes, so that they are on
#     the compile and test class paths;
#  2. copies src/main/java less the files named in out-of-build.txt into target/src-main, which the
#     pom compiles;
#  3. runs Debian's aapt over src/main/res and every AAR's res/: it writes R.java for the app, for
#     the other packages the code imports and for each library, and the resource package that
#     Robolectric loads (binary resources mode).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/src-main $T/generated-sources/r $T/aars

# 1. AAR classes
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    # aapt v1 knows ids only as <item type="id">; newer AARs write <id name=".."/>
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
done
for d in $T/aars/*/; do
  stamp="$d.extracted"
  [ -f "$stamp" ] && continue
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d $T/classes
  done
  touch "$stamp"
done

# 2. sources less the out-of-build list (comments and blank lines in the list are skipped); each
#    path is anchored at the root, so repository/X.kt does not also exclude .../data/repository/X.kt
grep -vE '^\s*(#|$)' out-of-build.txt | sed 's|^|/|' > $T/out-of-build.list || true
if [ "${COMPILE_ALL:-}" = 1 ]; then : > $T/out-of-build.list; fi
rsync -a --delete --delete-excluded --exclude-from=$T/out-of-build.list src/main/java/ $T/src-main/

# 3. resources
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
res_args=(-S src/main/res)
pkgs=(com.fentavio.peltedor com.obsalio.nmfcm app.avea.edergi)
for d in $T/aars/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    res_args+=(-S "${d}res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# aapt v1 keeps one asset folder: the libraries' assets (pdfbox's fonts) and the app's, merged
rm -rf $T/assets && mkdir -p $T/assets
for d in $T/aars/*/ src/main/; do [ -d "${d}assets" ] && cp -r "${d}assets/." $T/assets/; done
assets=(-A $T/assets)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/resources.ap_

# 4. stand-in for StartupHelper's native library (stubs/app/startup2/startuphelper.c), built for
#    this machine's architecture; the tests find it through -Djava.library.path (pom.xml)
mkdir -p $T/native
src=stubs/app/startup2/startuphelper.c helper=src/main/java/app/startup2/StartupHelper.java
if [ ! -f $T/native/libstartuphelper.so ] || [ $src -nt $T/native/libstartuphelper.so ] || [ $helper -nt $T/native/libstartuphelper.so ]; then
  grep -oE 'native String [A-Za-z0-9]+\(' $helper | sed -E 's/native String (.*)\(/N(\1)/' > $T/native/names.h
  jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
  gcc -shared -fPIC -O1 -I"$jdk/include" -I"$jdk/include/linux" -I$T/native $src -o $T/native/libstartuphelper.so
fi

# Robolectric reads this from the class path
mkdir -p $T/classes/com/android/tools
root=$(pwd)
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.zenmefen.edergi
PROPS
