#!/usr/bin/env bash
# Lays the folders of src/main/java that are in the build into target/src-main (hard links),
# with the stand-ins of stubs/area/<folder> that belong with it, leaving out the R$*.java copies of the R classes and the files named in scripts/excluded.txt.
# An argument @file names a list of package folders whose own files (not their subfolders) are laid in.
set -euo pipefail
root=$1; target=$2; shift 2
src=$root/src/main/java
out=$target/src-main
rm -rf "$out"; mkdir -p "$out"
lay() { cp -al "$1/." "$2/" 2>/dev/null || cp -a "$1/." "$2/"; }
lay_files() {
  [ -d "$1" ] || return 0
  find "$1" -maxdepth 1 -type f -exec cp -al -t "$2" {} + 2>/dev/null || find "$1" -maxdepth 1 -type f -exec cp -a -t "$2" {} +
}
for folder in $*; do
  if [ "${folder#@}" != "$folder" ]; then
    grep -v '^\s*\(#\|$\)' "$root/${folder#@}" | while read -r pkg; do
      mkdir -p "$out/$pkg"
      lay_files "$src/$pkg" "$out/$pkg"
      lay_files "$root/stubs/area/$pkg" "$out/$pkg"
    done
    continue
  fi
  [ -d "$src/$folder" ] || { echo "sources.sh: no folder $folder" >&2; exit 1; }
  mkdir -p "$out/$folder"
  lay "$src/$folder" "$out/$folder"
  if [ -d "$root/stubs/area/$folder" ]; then lay "$root/stubs/area/$folder" "$out/$folder"; fi
done
find "$out" -name 'R$*.java' -delete
if [ -f "$root/scripts/excluded.txt" ]; then
  grep -v '^\s*\(#\|$\)' "$root/scripts/excluded.txt" | while read -r f; do rm -f "$out/$f"; done
fi
echo "sources.sh: $(find "$out" -name '*.kt' | wc -l) Kotlin and $(find "$out" -name '*.java' | wc -l) Java files"
