#!/bin/bash
# Unpacks the AARs (classes and libs/*.jar into target/classes, test AARs into target/test-classes), rewrites copies of
# their res for aapt 1 (API 29), runs aapt (R sources + target/resources.ap_) and writes Robolectric's test_config.
set -e
cd "$(dirname "$0")"
# packages that the app's code reads R from, besides the manifest's
APP_R="com.solrenix.film.video com.solrenix.film.user com.solrenix.film.sb com.solrenix.film.main com.ncatD5943251103.t103045
 com.app com.app.main com.app.shell com.app.res com.app.client com.video.app com.mediaapp.main com.host.app com.castplayer.app
 com.player.app com.resources.strings com.zalroren com.ncat.app androidx.databinding.library xyz.doikki.videoplayer.exo"
mkdir -p target/classes target/test-classes target/generated-sources/r
stamp=target/aar/.unpacked
if [ ! -f $stamp ] || [ -n "$(find pom.xml -newer $stamp)" ]; then
  for f in target/aar/*.aar target/aar-test/*.aar; do d=${f%.aar}; rm -rf $d; mkdir -p $d; (cd $d && unzip -qo ../${d##*/}.aar); done
  for d in target/aar/*/ target/aar-test/*/; do
    out=target/classes; [[ $d == target/aar-test/* ]] && out=target/test-classes
    for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && (cd $out && unzip -qo ../../$j); done
  done
  for d in target/aar/*/; do
    [ -d $d/res ] || continue
    rm -rf $d/res/*-v31 $d/res/*-v33 $d/res/*-v34     # (1) aapt 1 links against framework-res of API 29
    find $d/res -path '*/values*/*.xml' -exec sed -i -E '
      # (2) android:lStar is API 31: declare a plain attr so core still gets its R field ColorStateListItem_android_lStar
      s#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#
      # (3) aapt 1 has no <id> tag
      s#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g
      # (5) an android: attr may not be given a format again
      s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g
      # (7) aapt 1 takes a percentage only as a fraction
      s#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' {} +
    find $d/res -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +   # (6) ids used before they are declared
  done
  # (4) material's <macro name="m">?attr/x</macro>: inline every @macro/m, drop the definitions
  python3 - target/aar/*/res <<'PY'
import re, sys, pathlib
files = [f for d in sys.argv[1:] for f in pathlib.Path(d).glob('*/*.xml')]
macro = dict(m for f in files for m in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()))
for f in files:
    t = f.read_text()
    u = re.sub(r'@macro/(\w+)', lambda m: macro[m[1]], re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t))
    if u != t: f.write_text(u)
PY
  touch $stamp
fi
S=""; P=""
for d in target/aar/*/; do
  [ -d $d/res ] || continue
  S="$S -S $d/res"
  [ -s $d/R.txt ] && P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"  # an R class only where the AAR's R.txt lists resources
done
P="$P:$(echo $APP_R | tr ' ' ':')"
rm -rf target/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_ --extra-packages ${P#:}
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.solrenix.film
EOT
