#!/usr/bin/env bash
# Run by pom.xml: unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their
# classes where javac and the tests find them, compiles the app's and the main AARs' resources with
# aapt, and tells Robolectric where the result is.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
res=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar/main/*.aar "$target"/aar/test/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    case $aar in
        */main/*) classes=$target/classes ;;
        *) classes=$target/test-classes ;;
    esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$classes"
    fi
    if [ "$classes" = "$target/classes" ]; then
        if [ -d "$dir/res" ]; then
            res+=(-S "$dir/res")
        fi
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
        # androidx.core's R is src/main/java/androidx/core/R.java; no second one is generated.
        if [ -s "$dir/R.txt" ] && [ "$package" != androidx.core ]; then
            packages+=("$package")
        fi
    fi
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.app.mathtricks
EOF
