#!/usr/bin/env bash
# Android resources with Debian's aapt (run by Maven before compiling): puts the classes of the
# AARs that Maven copied to target/aars on the class path (target/classes), merges their res/,
# and links it with the app's res/ and assets/ into R.java (app and library packages) and the
# resource apk that Robolectric loads (named in com/android/tools/test_config.properties).
set -euo pipefail
shopt -s nullglob
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PACKAGES=androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.constraintlayout.widget:androidx.coordinatorlayout:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate:androidx.startup:androidx.transition:androidx.viewpager2:com.bumptech.glide:com.facebook.drawee:com.google.android.flexbox:com.google.android.material

if [ ! -f "$T/aar/.done" ] || [ -n "$(find "$T/aars" -newer "$T/aar/.done" -name '*.aar')" ]; then
    rm -rf "$T/aar" "$T/merged-res"
    mkdir -p "$T/aar" "$T/merged-res" "$T/classes"
    for aar in "$T"/aars/*.aar; do
        name=$(basename "$aar" .aar)
        dir=$T/aar/$name
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qqo "$jar" -d "$T/classes"; fi
        done
        [ -d "$dir/res" ] || continue
        for sub in "$dir"/res/*/; do
            kind=$(basename "$sub")
            mkdir -p "$T/merged-res/$kind"
            for file in "$sub"*; do
                # values files share names across AARs, so each keeps its AAR's name
                case $kind in
                    values*) cp "$file" "$T/merged-res/$kind/${name}_$(basename "$file")" ;;
                    *) cp "$file" "$T/merged-res/$kind/" ;;
                esac
            done
        done
    done
    # What aapt v1 can't read: <id name=""/>, format= on android: attrs, forward @id references.
    find "$T/merged-res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    find "$T/merged-res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    touch "$T/aar/.done"
fi


mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -S src/main/res -S "$T/merged-res" -A src/main/assets -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$PACKAGES"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obrinex.stickers
EOF
