#!/usr/bin/env bash
# Unzips every AAR listed in $1 (a class path): classes.jar and libs/*.jar into $2,
# res/, R.txt and AndroidManifest.xml into $3/<n>-<artifact>/ (order.txt lists them deepest first) and compiles
# their res; the resources table of $4 (android-all 14) becomes $3/framework.apk for aapt2 link -I.
set -euo pipefail
list=$1; classes=$2; out=$3; framework=${4:-}
here=$(dirname "$0")
mkdir -p "$classes" "$out"
stamp="$out/.stamp"
if [ -f "$stamp" ] && cmp -s "$list" "$stamp"; then exit 0; fi
rm -rf "$out"/*; mkdir -p "$out"
IFS=':' read -ra aars < "$list" || true
n=${#aars[@]}
: > "$out/order.txt"
for ((i = n - 1; i >= 0; i--)); do
  aar=${aars[$i]}
  name=$(printf '%03d-%s' $((n - 1 - i)) "$(basename "$aar" .aar)")
  dir="$out/$name"
  mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d "$classes"
  done
  rm -rf "$dir/classes.jar" "$dir/libs"
  echo "$name" >> "$out/order.txt"
done
[ -z "$framework" ] || (cd "$out" && unzip -qo "$framework" resources.arsc AndroidManifest.xml && zip -q0 framework.apk resources.arsc AndroidManifest.xml && rm resources.arsc AndroidManifest.xml)
[ -z "$framework" ] || python3 "$here/aapt.py" compile-aars "$out"
cp "$list" "$stamp"
