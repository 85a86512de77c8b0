#!/bin/sh
# Copies src/main/java into target/build-src, leaving out the first-commit files that build/pending.txt names
# (one path under src/main/java a line): those do not compile yet. build/parked.txt names, the same way, the new
# files that wait for pending ones.
set -e
rm -rf target/build-src; mkdir -p target/build-src
cp -r src/main/java/. target/build-src/
[ -f build/pending.txt ] && sed 's/\r$//' build/pending.txt build/parked.txt | while read -r p; do [ -n "$p" ] && rm -f "target/build-src/$p"; done
exit 0
