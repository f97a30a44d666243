#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test},
# puts their classes beside the main or test classes, and has aapt make com.speechradar.wifi.R and target/wifi.ap_
# from src/main/res and the main AARs' resources. $1: the framework-res.apk to link against.
set -euo pipefail
res=() pkgs=()
mkdir -p target/classes target/test-classes target/generated-sources/r
for kind in main test; do
  out=target/classes; [ $kind = test ] && out=target/test-classes
  for f in target/aar/$kind/*.aar; do
    [ -e "$f" ] || continue
    x=target/aar/x/$(basename "$f" .aar)
    rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$f" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -q -o "$x/classes.jar" -d $out
    if [ $kind = main ] && [ -d "$x/res" ]; then
      # aapt v1 reads no <id name=...> in values: write it as <item type="id" name=...>.
      { grep -rl '<id name=' "$x/res" || true; } | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
      res+=(-S "$x/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J target/generated-sources/r -F target/wifi.ap_
