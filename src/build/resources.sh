#!/usr/bin/env bash
# Android build step run by Maven (antrun, initialize phase), after the AARs are copied:
#  1. unpacks each AAR, and the classes.jar of each into the output folder (on every class path);
#  2. copies each AAR's resources, rewriting the few aapt2-only forms that Debian's aapt (Android
#     10) does not read, and gathers their assets;
#  3. links the app's resources with them against the framework, writing the R classes of the app
#     and of every library package, and the resource package that Robolectric loads.
set -euo pipefail
base=$1 target=$2 framework=$3 classes=$4
aars=$target/aars unpacked=$target/aars-unpacked libres=$target/aar-res assets=$target/aar-assets
stamp=$target/aars.stamp

if [ ! -f "$stamp" ] || [ "$base/pom.xml" -nt "$stamp" ] || [ "$0" -nt "$stamp" ]; then
  rm -rf "$unpacked" "$libres" "$assets"
  mkdir -p "$classes" "$unpacked" "$libres" "$assets"
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar) dir=$unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    if [ -f "$dir/classes.jar" ]; then (cd "$classes" && jar xf "$dir/classes.jar"); fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      mkdir -p "$libres/$name" && cp -r "$dir/res" "$libres/$name/"
    fi
    if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$assets/"; fi
  done
  # Kotlin finds top-level functions through META-INF/*.kotlin_module, so only the manifest goes.
  rm -f "$classes/META-INF/MANIFEST.MF"
  find "$libres" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
  find "$libres" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  touch "$stamp"
fi

packages=$(for m in "$unpacked"/*/AndroidManifest.xml; do
  sed -n -E 's/.*package="([^"]*)".*/\1/p' "$m" | head -n 1; done | sort -u | paste -sd: -)
res_args=(-S "$base/src/main/res")
for dir in "$libres"/*/res; do res_args+=(-S "$dir"); done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$assets" \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$packages" -F "$target/resources.ap_"
