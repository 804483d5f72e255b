#!/usr/bin/env bash
# generate-sources: unpacks the AAR libraries onto the class path, compiles the resources with
# Debian's aapt2 from package aapt (R for every R package, target/resources.ap_ for Robolectric),
# and lays the first commit's sources, less those named in build/left-out.txt, into target/main-src.
set -euo pipefail
FRAMEWORK=$1
T=target
APP_PKGS="com.quavanor.wxkd:cn.callerio.push:com.woodys.core"
mkdir -p $T/aar-unpacked $T/classes $T/test-classes $T/generated-sources/r $T/main-src
resdirs=(); pkgs=$APP_PKGS
unpack() { # $1 aar, $2 class folder
  local d=$T/aar-unpacked/$(basename "$1" .aar)
  mkdir -p "$d"; unzip -qo "$1" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi; done
}
for aar in $T/aar/main/*.aar; do
  unpack "$aar" $T/classes
  d=$T/aar-unpacked/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 10 does not know the short <id name="x"/> form of newer values files
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    resdirs+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then pkgs="$pkgs:$p"; fi
done
for aar in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done
# arouter-api 1.5.2 was built against the old support library: jetify it, as the app's build did
python3 build/jetify.py $(grep -rl --include='*.class' 'android/support/' $T/classes/com/alibaba)
for c in $T/classes $T/test-classes; do
  rm -rf $c/META-INF/MANIFEST.MF $c/META-INF/*.SF $c/META-INF/*.RSA $c/META-INF/*.DSA $c/META-INF/versions $c/module-info.class
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# aapt2, not aapt: the code's raw ids keep their values through res/values/public.xml, and some
# are anims of type 0x01, which aapt reserves for attr. Later -R overlays win: the app's res last.
rm -rf $T/res-compiled; mkdir -p $T/res-compiled; flats=()
for d in "${resdirs[@]}"; do
  [ "$d" = -S ] && continue
  f=$T/res-compiled/$(basename "$(dirname "$d")").zip; aapt2 compile --dir "$d" -o "$f"; flats+=(-R "$f")
done
aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml -I "$FRAMEWORK" "${flats[@]}" \
  -R $T/res-compiled/app.zip "${assets[@]}" --extra-packages "$pkgs" --java $T/generated-sources/r -o $T/resources.ap_
# the first commit's sources, less the files still left out
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | grep -vxF -f <(sed -e 's/[[:space:]]*#.*//' -e '/^$/d' build/left-out.txt) \
  | tar -C src/main/java -cf - -T - | tar -C $T/main-src -xf -
