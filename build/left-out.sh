#!/usr/bin/env bash
# Recomputes build/left-out.txt from the build itself: compiles, leaves out each file that has an
# error, and again, until the rest compiles. The sections above "# Not compiling yet" stay as they are.
set -uo pipefail
cd "$(dirname "$0")/.."
head=$(sed -n '1,/^# Not compiling yet/p' build/left-out.txt)
printf '%s\n' "$head" > build/left-out.txt
out=()
for i in $(seq 1 60); do
  mkdir -p target
  if mvn -o -B -q compile > target/left-out.log 2>&1; then break; fi
  files=$(grep -oE "^\[ERROR\] (file://)?$PWD/target/main-src/[^:]+\.(kt|java)" target/left-out.log \
    | sed -E "s#^\[ERROR\] (file://)?$PWD/target/main-src/##" | sort -u)
  if [ -z "$files" ]; then tail -30 target/left-out.log; exit 1; fi
  echo "round $i: $(echo "$files" | wc -l) more left out"
  out+=($files)
  { printf '%s\n' "$head"; printf '%s\n' "${out[@]}" | sort -u; } > build/left-out.txt
done
echo "$(grep -vc -e '^#' -e '^$' build/left-out.txt) files left out"
