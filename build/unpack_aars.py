"""Puts the classes of every AAR in a folder (classes.jar and libs/*.jar) into one class folder.

Maven resolves AARs but puts none on a class path; this is the build's step that does. Service
files that several jars ship under one name are merged line by line, not overwritten.
"""
import glob, io, os, sys, zipfile

aars, out = sys.argv[1], sys.argv[2]
services = {}
for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
    with zipfile.ZipFile(aar) as outer:
        for name in outer.namelist():
            if name != "classes.jar" and not (name.startswith("libs/") and name.endswith(".jar")):
                continue
            with zipfile.ZipFile(io.BytesIO(outer.read(name))) as jar:
                for entry in jar.infolist():
                    if entry.is_dir():
                        continue
                    if entry.filename.startswith("META-INF/services/"):
                        services.setdefault(entry.filename, []).append(jar.read(entry).decode().strip())
                    else:
                        jar.extract(entry, out)
for name, parts in services.items():
    os.makedirs(os.path.dirname(os.path.join(out, name)), exist_ok=True)
    with open(os.path.join(out, name), "w") as f:
        f.write("\n".join(parts) + "\n")
